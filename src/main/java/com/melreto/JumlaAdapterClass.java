/*
 * Shows a list of phrase records in a RecyclerView, one inflated row per record, and reads a
 * record's Chinese text aloud when its button is tapped. The constructor creates and initialises
 * one TTSManager that every row shares. onBindViewHolder fills a row from the list item at its
 * position. It picks between the two Chinese text columns by the traditional_switch preference,
 * which it reads at bind time. ViewHolder keeps the row's views so binding does not look them up
 * again.
 */
package com.melreto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valroto.TTSManager;

import java.util.ArrayList;

public class JumlaAdapterClass extends RecyclerView.Adapter<JumlaAdapterClass.ViewHolder> {

    Context context;
    ArrayList<GalhJumlaData> galhJumlaData ;
    /**
     * One speech engine serves the whole adapter; the constructor creates it and every row's click
     * listener uses it.
     */
    TTSManager ttsManager = null;

    public JumlaAdapterClass(Context _context, ArrayList<GalhJumlaData> _galhJumlaData) {
        this.context = _context;
        this.galhJumlaData = _galhJumlaData;

        ttsManager = new TTSManager();
        ttsManager.init(context);
    }

    @Override
    public JumlaAdapterClass.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jumla_qatar, parent, false);

        // create a new view
        JumlaAdapterClass.ViewHolder viewHolder = new JumlaAdapterClass.ViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JumlaAdapterClass.ViewHolder holder, int position) {

        // Copied into a final local so the click listener below can capture the bound position.
        final int _position = position;
        holder.cheeniJumlo.setTextColor(Color.BLACK);
        holder.pinyin.setTextColor(Color.rgb(72, 133, 237));
        holder.cheeniJumlo.setTextColor(Color.rgb(219, 50, 54));

        // The setting is read on every bind, so a change shows on rows as they are rebound. When
        // the key is absent it defaults to true, which shows cheeniJumlo.
        Boolean traditional_switch = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("traditional_switch", true);
        if(traditional_switch) {
            holder.cheeniJumlo.setText("> " + galhJumlaData.get(position).getCheeniJumlo());
        } else {
            holder.cheeniJumlo.setText("> " + galhJumlaData.get(position).getCheeniSadoJumlo());
        }
        holder.sindhiJumlo.setText(galhJumlaData.get(position).getSindhiJumlo());
        holder.pinyin.setText(" " + galhJumlaData.get(position).getPinyin());


        // Clips the button to a circle whose diameter is the fab_size dimension in pixels,
        // measured from the view's top-left corner. For example, a 56 px size gives an oval from
        // (0,0) to (56,56).
        ViewOutlineProvider viewOutlineProviderVoice = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int diameter = context.getResources().getDimensionPixelSize(R.dimen.fab_size);
                outline.setOval(0, 0, diameter, diameter);
            }
        };
        holder.awazJumloButton.setOutlineProvider(viewOutlineProviderVoice);

        ViewOutlineProvider viewOutlineProviderCopy = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int diameter = context.getResources().getDimensionPixelSize(R.dimen.fab_size);
                outline.setOval(0, 0, diameter, diameter);
            }
        };
        holder.awazJumloButton.setOutlineProvider(viewOutlineProviderCopy);

        holder.awazJumloButton.setOutlineProvider(viewOutlineProviderCopy);
        holder.awazJumloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the cheeniJumlo text whatever the switch shows, with each underscore
                // replaced by a space, so "ni_hao" is spoken as "ni hao".
                String toSpeak = galhJumlaData.get(_position).getCheeniJumlo().replaceAll("_", " ");
                ttsManager.initQueue(toSpeak);
            }
        });

    }

    @Override
    public int getItemCount() {
        return galhJumlaData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView cheeniJumlo;
        public final TextView sindhiJumlo;
        public final TextView pinyin;
        public final ImageButton awazJumloButton;
        public final View mathyonkhalidekh;
        public final View hethyonkhalidekh;
        public final LinearLayout jumlaLayout;

        /**
         * Each view is looked up by id once, when the row is created, so binding only sets text
         * and listeners.
         */
        public ViewHolder (View itemView) {
            super(itemView);

            cheeniJumlo = (TextView) itemView.findViewById(R.id.cheeniJumloTextView);
            sindhiJumlo = (TextView) itemView.findViewById(R.id.sindhiJumloTextView);
            pinyin = (TextView) itemView.findViewById(R.id.pinyinTextView);
            awazJumloButton = (ImageButton) itemView.findViewById(R.id.awazTasveerButton);

            mathyonkhalidekh = itemView.findViewById(R.id.mathyonkhalidekh);
            hethyonkhalidekh = itemView.findViewById(R.id.hethyonkhalidekh);
            jumlaLayout = (LinearLayout) itemView.findViewById(R.id.jumlaDekh);

        }
    }
}

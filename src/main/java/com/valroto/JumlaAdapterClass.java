/*
 * Shows a list of phrases in a RecyclerView, one jumla_qatar row per GalhJumlaData, and speaks a
 * phrase when its button is tapped. The constructor keeps the passed list and sets up one
 * TTSManager that every row shares. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * views. onBindViewHolder then fills those views for a position, reading the traditional_switch
 * preference on every bind, and attaches a click listener that hands the phrase text to the
 * TTSManager.
 */
package com.valroto;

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

import java.util.ArrayList;

@SuppressWarnings("ResourceType")
public class JumlaAdapterClass extends RecyclerView.Adapter<JumlaAdapterClass.ViewHolder> {

    Context context;
    ArrayList<GalhJumlaData> galhJumlaData;

    TTSManager ttsManager = null;

    public JumlaAdapterClass(Context _context, ArrayList<GalhJumlaData> _galhJumlaData) {

        context = _context;
        galhJumlaData = _galhJumlaData;
        // init runs here, once, before any row's click listener can call initQueue on this same
        // instance.
        ttsManager = new TTSManager();
        ttsManager.init(context);

    }

    @Override
    public JumlaAdapterClass.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(
                parent.getContext())
                .inflate(R.layout.jumla_qatar, parent, false);
        JumlaAdapterClass.ViewHolder viewHolder = new JumlaAdapterClass.ViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JumlaAdapterClass.ViewHolder holder, int position) {

        // A final copy, so the anonymous click listener can capture the position this row was
        // bound for.
        final int _position = position;

        holder.cheeniJumlo.setTextColor((Color.BLACK));
        holder.pinyin.setTextColor(Color.rgb(72,133,237));
        holder.cheeniJumlo.setTextColor(Color.rgb(219,50,54));


        // Read from the default shared preferences on each bind, and true when the key is unset.
        // True shows cheeniJumlo and false shows cheeniSadoJumlo, so a changed setting appears as
        // rows are rebound.
        Boolean traditional_switch = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("traditional_switch", true);

        if (traditional_switch)
        {
            holder.cheeniJumlo.setText("> " + galhJumlaData.get(position).getCheeniJumlo());
        }
        else {
            holder.cheeniJumlo.setText("> " + galhJumlaData.get(position).getCheeniSadoJumlo());
        }
        holder.sindhiJumlo.setText(galhJumlaData.get(position).getSindhiJumlo());
        holder.pinyin.setText(" " + galhJumlaData.get(position).getPinyin());

        // Gives the button an oval outline whose width and height are the fab_size dimension in
        // pixels, anchored at the view's top-left corner; the size is looked up each time the
        // outline is asked for.
        ViewOutlineProvider viewOutlineProviderVoice = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int diameter = context.getResources()
                        .getDimensionPixelSize(R.dimen.fab_size);
                outline.setOval(0, 0, diameter, diameter);
            }
        };
        holder.awazJumloButton.setOutlineProvider(viewOutlineProviderVoice);

        ViewOutlineProvider viewOutlineProviderCopy = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int diameter = context.getResources()
                        .getDimensionPixelSize(R.dimen.fab_size);
                outline.setOval(0, 0, diameter, diameter);
            }
        };
        holder.awazJumloButton.setOutlineProvider(viewOutlineProviderCopy);
        holder.awazJumloButton.setOutlineProvider(viewOutlineProviderCopy);

        holder.awazJumloButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Underscores in the stored cheeniJumlo become spaces before speaking,
                        // e.g. a_b turns into a b. This speaks cheeniJumlo whichever text the
                        // preference chose to display, and a null cheeniJumlo throws here.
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

        public final LinearLayout jumlaLayout;

        public final TextView sindhiJumlo;
        public final TextView pinyin;
        public final TextView cheeniJumlo;
        public final ImageButton awazJumloButton;
        public final View mathyonkhalidekh;
        public final View hethyonkhalidekh;

        /**
         * Looks up the row's views once per inflated row, so binding a recycled row reuses these
         * references.
         */
        public ViewHolder(View v) {
            super(v);

            cheeniJumlo = (TextView) v.findViewById(R.id.cheeniJumloTextView);
            sindhiJumlo = (TextView) v.findViewById(R.id.sindhiJumloTextView);
            pinyin = (TextView) v.findViewById(R.id.pinyinTextView);

            awazJumloButton = (ImageButton) v.findViewById(R.id.awazTasveerButton);

            mathyonkhalidekh = v.findViewById(R.id.mathyonkhalidekh);
            hethyonkhalidekh = v.findViewById(R.id.hethyonkhalidekh);
            jumlaLayout = (LinearLayout) v.findViewById(R.id.jumlaDekh);
        }
    }
}

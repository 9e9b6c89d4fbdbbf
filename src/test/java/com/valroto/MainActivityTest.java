/*
 * Robolectric tests that start MainActivity against its bundled fixture database, which holds
 * seven phrases, three of them in lesson "safar", and two lessons. They check listing and
 * filtering, that the database file is copied only once, that the settings switch reaches the rows
 * on resume, that speech waits for engine readiness, and the phrase model's parcel round trip.
 */
package com.valroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.preference.SwitchPreference;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idles the main looper so the RecyclerView finishes its pending layout; before that,
     * findViewHolderForAdapterPosition returns null for rows not yet laid out.
     */
    private static JumlaAdapterClass.ViewHolder row(MainActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return (JumlaAdapterClass.ViewHolder) activity.jumlaList.findViewHolderForAdapterPosition(position);
    }

    private static MainActivity startWithLesson(String category) {
        Intent intent = new Intent().putExtra("category", category);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Proves the database file is copied only when absent: a row deleted from the copy on disk
     * stays gone on the next start, so the count drops from 7 to 6.
     */
    @Test
    public void firstStartCopiesTheDatabaseAndLaterStartsKeepIt() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        File db = first.get().getDatabasePath("sindcheeni.db");
        first.destroy();
        // After destroy the helper is closed, so a query throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> first.get().databaseHelper.getAllTravelPhraseData());

        SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        copy.delete("sindhicheenidb", "_id = ?", new String[]{"1"});
        copy.close();

        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertEquals(6, second.jumlaList.getAdapter().getItemCount());
    }

    @Test
    public void listsEveryPhraseWithItsPinyinAndSindhi() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(7, activity.jumlaList.getAdapter().getItemCount());

        JumlaAdapterClass.ViewHolder first = row(activity, 0);
        // The adapter prefixes the Chinese text with "> " and the pinyin with a space, and colours
        // them with these exact RGB values.
        assertEquals("> 你好", first.cheeniJumlo.getText().toString());
        assertEquals(Color.rgb(219, 50, 54), first.cheeniJumlo.getCurrentTextColor());
        assertEquals(" nǐ hǎo", first.pinyin.getText().toString());
        assertEquals(Color.rgb(72, 133, 237), first.pinyin.getCurrentTextColor());
        assertEquals("سلام", first.sindhiJumlo.getText().toString());
    }

    @Test
    public void lessonExtraListsOnlyThatLesson() {
        // Of the seven phrases, three carry lesson "safar"; an unknown lesson gives zero rows
        // rather than an error.
        MainActivity safar = startWithLesson("safar");
        assertEquals(3, safar.jumlaList.getAdapter().getItemCount());
        assertEquals("> 機場在哪裡？", row(safar, 0).cheeniJumlo.getText().toString());

        assertEquals(0, startWithLesson("no such lesson").jumlaList.getAdapter().getItemCount());
    }

    @Test
    public void settingsSwitchTurnsRowsToSimplified() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Any menu item works, since onOptionsItemSelected never looks at which one was chosen.
        main.get().onOptionsItemSelected(new RoboMenuItem());
        Intent settingsIntent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        SwitchPreference traditional = (SwitchPreference) settings.findPreference("traditional_switch");
        // The switch starts checked, so rows show traditional text until it is cleared.
        assertTrue(traditional.isChecked());
        traditional.setChecked(false);

        // Pausing and resuming runs onResume, which rebinds every row; row 2 then shows its
        // simplified form.
        main.pause().resume();
        assertEquals("> 你好吗？", row(main.get(), 2).cheeniJumlo.getText().toString());
    }

    @Test
    public void speakerButtonSpeaksTheRowsChinesePhrase() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Chinese must be made available before onInit runs, because onInit calls setLanguage and
        // sets the ready flag from its result.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // The click speaks that row's Chinese phrase as shown.
        row(activity, 1).awazJumloButton.performClick();
        assertEquals("再見 朋友", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void nothingIsSpokenBeforeTheEngineStartsOrWithoutChinese() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();

        // Before onInit nothing is spoken; after SUCCESS but with no Chinese registered on the
        // shadow, setLanguage fails and clicks stay silent.
        row(activity, 0).awazJumloButton.performClick();
        assertNull(shadowOf(tts).getLastSpokenText());

        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        row(activity, 0).awazJumloButton.performClick();
        assertNull(shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void lessonsAreNumberedInResultOrderWithTheirPhoto() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lessons come back in query order, numbered 1 and 2, each with its photo name.
        ArrayList<GalhCategoryData> lessons = activity.databaseHelper.getAllCategoryData();

        assertEquals(2, lessons.size());
        assertEquals(1, lessons.get(0)._id);
        assertEquals("safar", lessons.get(0).getCategory());
        assertEquals(2, lessons.get(1)._id);
        assertEquals("salam", lessons.get(1).getSabaqphoto());
    }

    @Test
    public void phraseCrossesAParcelWhole() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Index 4 is the phrase with _id 5.
        GalhJumlaData phrase = activity.databaseHelper.getAllTravelPhraseData().get(4);

        Parcel parcel = Parcel.obtain();
        phrase.writeToParcel(parcel, 0);
        // Rewinds the parcel so the CREATOR reads from the first written field; the checks cover
        // seven values.
        parcel.setDataPosition(0);
        GalhJumlaData copy = GalhJumlaData.CREATOR.createFromParcel(parcel);

        assertEquals(5, copy._id);
        assertEquals("safar", copy.getCategory());
        assertEquals("هوائي اڏو ڪٿي آهي؟", copy.getSindhiJumlo());
        assertEquals("機場在哪裡？", copy.getCheeniJumlo());
        assertEquals("机场在哪里？", copy.getCheeniSadoJumlo());
        assertEquals("jī chǎng zài nǎ lǐ?", copy.getPinyin());
        assertEquals("safar", copy.getSabaqphoto());
    }
}

package com.valroto;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

// speaks the Chinese phrases of the list aloud
public class TTSManager {

    private TextToSpeech mTts;
    // true once the engine has started and has the Chinese language
    private boolean isLoaded = false;

    /**
     * Call this before initQueue. Until onInit succeeds, initQueue drops the text.
     */
    public void init(Context context) {
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On any non-SUCCESS status isLoaded stays false, so nothing is ever spoken.
                if (status == TextToSpeech.SUCCESS) {
                    int result = mTts.setLanguage(Locale.CHINESE);
                    // Only these two results count as failure. Any other result of setLanguage
                    // leaves the engine usable.
                    isLoaded = result != TextToSpeech.LANG_MISSING_DATA
                            && result != TextToSpeech.LANG_NOT_SUPPORTED;
                }
            }
        });
    }

    // nothing is spoken before the engine is ready
    public void initQueue(String text) {
        if (isLoaded) {
            // QUEUE_ADD appends, so quick repeated taps are spoken one after another.
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }
}

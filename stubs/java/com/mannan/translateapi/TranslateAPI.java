/*
 * Stand-in for TranslateAPI (com.mannan.translateapi is not served), a translation service: no
 * translation is made here, so the listener is told at once that it failed and the caller shows
 * the text as it is.
 */
package com.mannan.translateapi;

public class TranslateAPI {

    public interface TranslateListener {
        void onSuccess(String translatedText);

        void onFailure(String ErrorText);
    }

    public TranslateAPI(String langFrom, String langTo, String text) {
    }

    public void setTranslateListener(TranslateListener listener) {
        listener.onFailure("Translation is not available");
    }
}

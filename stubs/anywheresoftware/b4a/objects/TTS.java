// Stand-in for a text-to-speech library: android.speech.tts.TextToSpeech does the work.
package anywheresoftware.b4a.objects;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
    /** The engine raises eventName_ready(success) when it is ready. */
    public void Initialize(final BA ba, final String eventName) {
        setObject(new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ba.raiseEvent(TTS.this, eventName + "_ready", status == TextToSpeech.SUCCESS);
            }
        }));
    }

    public void Speak(String text, boolean clearQueue) {
        getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
    }
}

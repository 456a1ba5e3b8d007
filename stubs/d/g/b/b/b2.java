// Stand-in for ExoPlayer's StreamVolumeManager (obfuscated name d.g.b.b.b2).
package d.g.b.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Follows the music stream's volume through the system's volume-change broadcast. */
public final class b2 {
    /** applicationContext. */
    public final Context a;
    /** receiver; null once unregistered. */
    public c_2 e;
    public int volume;
    private final AudioManager audioManager;

    public b2(Context context) {
        a = context.getApplicationContext();
        audioManager = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        c_2 receiver = new c_2();
        try {
            a.registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
            e = receiver;
        } catch (RuntimeException ex) {
            d.g.b.b.s2.s.c("StreamVolumeManager", "Error registering stream volume receiver", ex);
        }
    }

    /** VolumeChangeReceiver. */
    public final class c_2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only refreshes the volume; ExoPlayer's receiver posts an update that also reads the
            // mute state and notifies its listener.
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }
}

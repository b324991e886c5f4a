/*
 * init must run before play. It builds the SoundPool and records the id under which each sound's
 * raw resource was loaded, and play looks that id up. Calling play first fails on the null pool.
 */
package com.calrorio.injectable.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.calrorio.injectable.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * Short sounds played when the model reports an injection. Each sound is loaded once by init.
 */
public class SoundEffects {

    public enum Sound {
        INJECT_GOOD(R.raw.inject_good),
        INJECT_BAD(R.raw.inject_bad);

        private final int rsrcId;
        Sound(int rsrcId) { this.rsrcId = rsrcId; }
    }

    private SoundPool soundPool;
    private final Map<Sound, Integer> soundIds = new EnumMap<>(Sound.class);

    public SoundEffects init(Context context) {
        // At most two sounds play at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        for (Sound sound : Sound.values()) {
            soundIds.put(sound, soundPool.load(context, sound.rsrcId, 1));
        }
        return this;
    }

    public void play(Sound sound) {
        Log.d("play " + sound);
        // Full volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(soundIds.get(sound), 1f, 1f, 1, 0, 1f);
    }
}

/*
 * Holds one site's fixed data: name resource, preference key, anatomy frame, sound and list-item
 * layout. It reads and writes the user-given name through the shared preferences. The name is
 * never cached, because getName reads the preference on each call, so a rename shows the next time
 * any screen asks. The four-argument constructor fills in the INJECT_GOOD sound and the
 * listitem_injectionsite layout.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.text.TextUtils;

import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

/**
 * One injection site of the model. Its name is the one saved under its key, if the user renamed
 * it, else its string resource.
 */
public class InjectionSite {

    private final SharedPreferencesHelper sharedPrefs;
    private final int nameRsrcId;
    /**
     * Serves as the preference key for the user's name and, in the site list, as the view tag that
     * reported sites are matched by.
     */
    private final String key;
    private final AnatomyFrames.Site anatomySite;
    private final SoundEffects.Sound sound;
    private final int layoutRsrcId;

    public InjectionSite(SharedPreferencesHelper sharedPrefs, int nameRsrcId, String key, AnatomyFrames.Site anatomySite) {
        this(sharedPrefs, nameRsrcId, key, anatomySite, SoundEffects.Sound.INJECT_GOOD, R.layout.listitem_injectionsite);
    }

    public InjectionSite(SharedPreferencesHelper sharedPrefs, int nameRsrcId, String key, AnatomyFrames.Site anatomySite,
                         SoundEffects.Sound sound, int layoutRsrcId) {
        this.sharedPrefs = sharedPrefs;
        this.nameRsrcId = nameRsrcId;
        this.key = key;
        this.anatomySite = anatomySite;
        this.sound = sound;
        this.layoutRsrcId = layoutRsrcId;
    }

    public String getName(Context context) {
        String saved = sharedPrefs.getString(key);
        // A null or empty saved value falls back to the resource string, so after setName("") the
        // default name returns.
        return TextUtils.isEmpty(saved) ? context.getString(nameRsrcId) : saved;
    }

    /**
     * An empty name returns the site to its default name.
     */
    public void setName(String name) {
        // Removing the key rather than saving an empty string keeps getName on the resource name.
        // Saving "Left arm" makes getName return "Left arm" from then on.
        if (TextUtils.isEmpty(name))
            sharedPrefs.remove(key);
        else
            sharedPrefs.putString(key, name);
    }

    public String getKey() {
        return key;
    }

    public AnatomyFrames.Site getAnatomySite() {
        return anatomySite;
    }

    public SoundEffects.Sound getSound() {
        return sound;
    }

    public int getLayoutRsrcId() {
        return layoutRsrcId;
    }
}

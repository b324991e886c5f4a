/*
 * Smooths over Android API level differences in locale and HTML handling: it reads the primary
 * locale from a Configuration, builds a context whose resources use a chosen locale, names a
 * language for a picker, and parses HTML into styled text. Each version-dependent helper checks
 * Build.VERSION.SDK_INT against N and uses the newer API there, falling back to the deprecated
 * field or call below it.
 */
package com.calrorio.injectable.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.calrorio.injectable.R;

import java.util.Locale;

@SuppressWarnings("deprecation")
public class LocaleUtil {

    @SuppressWarnings("deprecation")
    public static Locale getLocale(Configuration configuration) {
        // From N on, a Configuration holds a ranked locale list, and only its first entry is
        // returned; this matches what the single legacy locale field gives on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? _getLocale(configuration) : _getLocaleLegacy(configuration);
    }

    public static ContextWrapper changeLang(Context context, Locale newLocale) {
        Configuration config = context.getResources().getConfiguration();
        // Setting the JVM default as well makes locale-dependent formatting that names no locale
        // follow the new language, not only resource lookup.
        Locale.setDefault(newLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(newLocale);
        } else {
            config.locale = newLocale;
        }
        // Resources resolve against the new locale only through the context created here, so
        // callers must use the returned wrapper rather than the context they passed in.
        context = context.createConfigurationContext(config);
        return new ContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    private static Locale _getLocaleLegacy(Configuration configuration) { return configuration.locale; }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.N)
    private static Locale _getLocale(Configuration configuration) { return configuration.getLocales().get(0); }


    public static String getDisplayNameForLanguage(Context context, Locale locale) {
        int id;
        // Tags must match exactly: "fr-FR" does not match the "fr" case and falls to the default
        // branch, which names the locale in its own language.
        switch (locale.toLanguageTag()) {
            case "en-US":
                id = R.string.select_lang_en_us;
                break;
            case "en-GB":
                id = R.string.select_lang_en_gb;
                break;
            case "fr":
                id = R.string.select_lang_fr;
                break;
            case "es":
                id = R.string.select_lang_es;
                break;
            case "de":
                id = R.string.select_lang_de;
                break;
            case "zh-CN":
                id = R.string.select_lang_zh_cn;
                break;
            case "ru":
                id = R.string.select_lang_ru;
                break;
            default:
                return locale.getDisplayName(locale);
        }
        return context.getResources().getString(id);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the block spacing of the one-argument call used below N,
            // so the parsed text looks the same on both paths.
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

}

/*
 * Holds the AppModel given at construction and forwards each chosen locale to its setAppLocale; it
 * keeps no state of its own.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.data.AppModel;

import java.util.Locale;

public class AppSettingsSelectLanguagePresenter {

    private final AppModel appModel;

    public AppSettingsSelectLanguagePresenter(AppModel appModel) {
        this.appModel = appModel;
    }

    public void selectLanguage(Locale locale) {
        appModel.setAppLocale(locale);
    }
}

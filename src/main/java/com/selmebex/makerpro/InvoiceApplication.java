/*
 * Applies the saved language and night-mode settings, prepares a fonts folder in the app's
 * external storage and starts ad setup. The language preference, "en" by default, is read in three
 * places. attachBaseContext wraps the base context in that locale and then patches the resources
 * through updateLocale, while onCreate passes the same tag to AppCompat. onCreate publishes this
 * object through AppContext before using it, and ends with initAds, which registers test devices
 * with MobileAds and starts a background thread.
 */
package com.selmebex.makerpro;

import ads.AdConfig;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.selmebex.makerpro.fragments.SplashFragment;

import common.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import tasks.BackgroundTask;

import text.StringConcat;

public final class InvoiceApplication extends Application {
    /**
     * Static handle to the running application, set in the constructor and again in onCreate.
     */
    public static InvoiceApplication instance;

    public InvoiceApplication() {
        instance = this;
    }

    public final void initAds() {
        List<String> bfs = CollectionsKt.listOf("EC60C39375F6619F5C03850A0E440646");
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.addAll(bfs);
        // Applies globally to every later ad request made through the MobileAds SDK.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(arrayList).build());
        // Runs on a new plain thread, so onCreate returns without waiting for it.
        new Thread(new BackgroundTask(7, this)).start();
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        String lang = (String) PreferenceHelper.get(context, InvoiceSettings.LANGUAGE, "en");
        Locale locale = new Locale(lang);
        // Also changes the JVM default locale, which affects locale-sensitive formatting across
        // the process.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context updatedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(updatedContext, "createConfigurationContext(...)");
        // updateLocale must come after this call, because getResources delegates to the base
        // context and the base is only set here.
        super.attachBaseContext(updatedContext);
        updateLocale(context);
    }

    public final void updateLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String lang = (String) PreferenceHelper.get(context, InvoiceSettings.LANGUAGE, "en");
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        // Changes the configuration object in place, then pushes it back into the resources along
        // with the display metrics.
        configuration.setLocale(new Locale(lang));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        AdConfig adConfig = new AdConfig(this);
        adConfig.excludedClasses.add(SplashFragment.class);
        String str = (String) PreferenceHelper.get(this, InvoiceSettings.LANGUAGE, "en");
        // The same stored tag goes to AppCompat, so it applies the language to its activities as
        // well.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(str));
        // 2 = night mode, 1 = day mode
        AppCompatDelegate.setDefaultNightMode(((Boolean) PreferenceHelper.get(this, InvoiceSettings.DARK_MODE, Boolean.FALSE)).booleanValue() ? 2 : 1);
        // Assigned just before the read below, so the uninitialized check cannot trip here.
        AppContext.applicationContext = this;
        StringBuilder builder = new StringBuilder();
        Context appContext = AppContext.applicationContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        File externalFilesDir = appContext.getExternalFilesDir(null);
        // Builds the fonts path from the app-specific external files directory plus "/fonts".
        String path = StringConcat.concat(builder, externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/fonts");
        Context currentContext = AppContext.applicationContext;
        File fontsDirectory = new File(path);
        // mkdirs also creates any missing parent folders; its result is not checked.
        if (!fontsDirectory.exists()) {
            fontsDirectory.mkdirs();
        }
        // Ad setup runs last, after the locale, theme and storage are prepared.
        initAds();
    }
}

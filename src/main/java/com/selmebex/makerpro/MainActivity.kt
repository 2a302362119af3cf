/*
 * Builds the app's single main screen and picks which screen fills its fragment container on
 * launch. Before the activity is created, it installs the splash screen and applies the locale.
 * Preference flags then choose between a direct screen (home or setup) and the splash fragment. It
 * also sets the global font and currency prefix, and preloads the bitmap cache off the main
 * thread. The drawing sheets' slider and brush callbacks land on the activity, which passes them
 * to the signature fragment when that fragment is in the container.
 */
package com.selmebex.makerpro

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import brushes.BrushType
import com.google.android.material.slider.Slider
import com.selmebex.makerpro.databinding.ActivityMainBinding
import com.selmebex.makerpro.fragments.DrawSignFragment
import com.selmebex.makerpro.fragments.HomeFragment
import com.selmebex.makerpro.fragments.MainSettingFragment
import com.selmebex.makerpro.fragments.SplashFragment
import helpers.ContextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.BitmapCache
import utils.Constants
import utils.CurrencyConfig
import preferences.PreferenceHelper
import sheets.FactorySheetListener
import viewmodel.InvoiceInfoState as MainViewModel
import viewmodel.ViewModelFactory

class MainActivity : BaseActivity(), Slider.OnChangeListener, FactorySheetListener {

    /**
     * The value stored under this key marks the one-time locale application as done; any other
     * stored value, or none, makes it run again.
     */
    private val migrationKey = "first_time_migration"
    private val statusDoneValue = "status_done"
    lateinit var binding: ActivityMainBinding
    lateinit var bitmapCache: BitmapCache

    /**
     * Built on first access through the factory, so the ViewModel gets the Application and is
     * scoped to this activity.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(application))[MainViewModel::class.java]
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        ContextHelper.attach(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate and before any
        // content view is set.
        installSplashScreen()

        (application as InvoiceApplication).updateLocale(this)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = ActivityMainBinding.inflate(layoutInflater)


        // Pads only the bottom edge, by the navigation bar height (a 48px bar gives 48px of
        // padding). The insets are returned, not consumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)

            insets

        }

        setContentView(binding.root)

        lifecycleScope.launch(Dispatchers.IO) {
            dataRepository.getCustomerDueAmount(1)

        }

        // Falls back to "en" when no language has been saved; the value also decides the font and
        // the currency default below.
        val translation = PreferenceHelper.get(this, Constants.LANGUAGE_KEY, "en")

        // Applies the saved language once, on the first launch after install
        if (PreferenceHelper.get(this, migrationKey, "") != statusDoneValue) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(translation))

            PreferenceHelper.put(this@MainActivity, migrationKey, statusDoneValue)
        }
        // When the flag is set, it is cleared at once, so a later cold start goes through the
        // splash fragment again.
        val firstTime = PreferenceHelper.get(this, Constants.RECREATED_KEY, false)


        if (firstTime == true) {
            PreferenceHelper.put(this@MainActivity, Constants.RECREATED_KEY, false)
            Constants.memoryCache.evictAll()
            // The setup-done flag decides between the home screen and the settings screen that
            // must be completed first.
            val name = PreferenceHelper.get(this, Constants.SETUP_DONE_KEY, false)
            if (name == true) {
                showFragment(HomeFragment(0), false)
            } else {

                showFragment(MainSettingFragment(), false)
            }
            ///show home
            if (PreferenceHelper.get(this, Constants.OPEN_HOME_KEY, false) == true) {
                Log.d("homeCheck", "onCreateView: working ")
                // When the open-home flag is set, home is shown a second time on top of the screen
                // just placed, this time with true instead of false.
                showFragment(HomeFragment(0), true)
            }


        } else {
            // Without the flag, the splash fragment replaces whatever is in the container; the
            // transaction is never added to the back stack.
            val newFragment = SplashFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.mainContainer, newFragment)

            // This lets the fragment manager reorder and merge operations within the transaction.
            transaction.setReorderingAllowed(true)
            transaction.commit()
        }


        // For any language other than "ar", " USD " is stored as the prefix when none is stored yet.
        if (translation == "ar") {
            // Arabic text uses tahoma; every other language uses lato.
            Constants.fontName = "tahoma"
        } else {
            Constants.fontName = "lato"
            if (PreferenceHelper.get<String?>(this, "currency_pre_fix", null) == null)
                PreferenceHelper.put(this, "currency_pre_fix", " USD ")

        }
        // For non-Arabic languages a prefix is always stored by now. For "ar" with nothing stored,
        // " USD " is used in memory but never saved.
        CurrencyConfig.prefix = PreferenceHelper.get(this,"currency_pre_fix", " USD ")as String
        CurrencyConfig.use(CurrencyConfig.prefix)

        bitmapCache = BitmapCache

        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher within lifecycleScope, so the preload is cancelled if the
            // activity is destroyed first.
            BitmapCache.preload(bitmapCache, this@MainActivity)
        }


    }


    override fun onDestroy() {

        super.onDestroy()

    }

    // The brush and eraser sheets report to the activity; the signature screen shown takes their calls.
    private val drawSign get() = supportFragmentManager.findFragmentById(R.id.mainContainer) as? DrawSignFragment

    /**
     * drawSign is looked up again on every call; if the container holds any other fragment, the
     * event is dropped.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        drawSign?.onValueChange(slider, value, fromUser)
    }

    override fun onBrushSelected(type: BrushType) {
        drawSign?.onBrushSelected(type)
    }


}

/*
 * Gives every screen fragment shared helpers: an InvoiceInfoState taken from the host BaseActivity
 * so all fragments read and write one invoice, navigation inside R.id.mainContainer, a reusable
 * progress dialog, number and digit formatting, file sharing and an image picking flow. Picking
 * runs in order requestStoragePermission, then the permission launcher if needed, then
 * showImagePickerDialog, then the camera or gallery launcher, whose gallery result lands in
 * imageUri. Navigation either replaces the container content or removes every other fragment
 * before adding the target, and navigateBack falls back to a new HomeFragment when the back stack
 * is empty.
 */
package com.selmebex.makerpro

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.selmebex.makerpro.fragments.ChooseLanguageFragment
import com.selmebex.makerpro.fragments.HomeFragment
import com.selmebex.makerpro.fragments.SplashFragment
import utils.InvoiceSettings
import preferences.PreferenceHelper
import viewmodel.InvoiceInfoState
import viewmodel.ViewModelFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import java.text.DecimalFormat

abstract class BaseFragment : Fragment() {
    /**
     * Renames the JVM getter to sharedViewModel so it does not clash with the explicit
     * getViewModel() function below.
     */
    @get:JvmName("sharedViewModel")
    val viewModel: InvoiceInfoState by lazy {
        // Scoped to the host activity, so every fragment in the same BaseActivity gets one
        // InvoiceInfoState instance; the cast throws if the host is not a BaseActivity.
        ViewModelProvider(
            activity as BaseActivity, ViewModelFactory(requireActivity().application)
        )[InvoiceInfoState::class.java]
    }

    /**
     * BaseActivity.instance is read once on first use and cached for this fragment's lifetime.
     */
    private val hostActivity: BaseActivity? by lazy {
        BaseActivity.instance
    }
    var progressDialog: Dialog? = null
    /**
     * Holds the last gallery pick; null when nothing was picked or the picker was cancelled.
     */
    var imageUri: Uri? = null
    fun getViewModel(): InvoiceInfoState = viewModel

    /**
     * All launchers are registered as field initializers, because the Activity Result API only
     * accepts registration before the fragment reaches STARTED.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { }
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        imageUri = uri
    }
     /**
      * A denial does nothing; a grant continues straight to the picker dialog.
      */
     private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            showImagePickerDialog()
        }
    }

    companion object{
        const val NO_ARG = 0

        @JvmStatic
        fun setupInsets(vg: ViewGroup) {
            // Pads the view by the system bar insets and returns the insets unconsumed, so
            // children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(vg) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        @JvmStatic
        fun getLanguage(context: Context): String {
            // Falls back to "en" when no language is stored; the cast throws if the stored value
            // is not a String.
            return PreferenceHelper[context, InvoiceSettings.LANGUAGE, "en"] as String
        }

        private fun compressBitmap(bytes: ByteArray): ByteArray {
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Scales to a fixed 300 by 300 regardless of aspect ratio, so a 600 by 300 image is
            // squeezed horizontally; PNG ignores the quality value of 100.
            val scaledBitmap = Bitmap.createScaledBitmap(bmp, 300, 300, true)
            val bs = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, bs)
            return bs.toByteArray()
        }

        @JvmStatic
        fun toArabicDigits(text: String): String {
            val arabicDigitsMap = mapOf(
                '0' to '٠', '1' to '١', '2' to '٢', '3' to '٣', '4' to '٤',
                '5' to '٥', '6' to '٦', '7' to '٧', '8' to '٨', '9' to '٩'
            )
            // Each ASCII digit maps to its Arabic-Indic form and everything else passes through,
            // so "a1b2" keeps a and b and converts only 1 and 2.
            return text.map { arabicDigitsMap[it] ?: it }.joinToString("")
        }

        @JvmStatic
        fun toWesternDigits(text: String): String {
            val westernDigitsMap = mapOf(
                '٠' to '0', '١' to '1', '٢' to '2', '٣' to '3', '٤' to '4',
                '٥' to '5', '٦' to '6', '٧' to '7', '٨' to '8', '٩' to '9'
            )
            // Inverse of toArabicDigits: Arabic-Indic digits become ASCII, all other characters
            // are unchanged.
            return text.map { westernDigitsMap[it] ?: it }.joinToString("")
        }


        fun formatDateArabic(input: String): String {
            val delimiters = listOf("/", "-", "_", ".")
            // The first delimiter found in list order wins, so for "1.2/3" the slash is chosen,
            // the split yields two parts and the require below fails.
            val delimiter = delimiters.firstOrNull { input.contains(it) }
                ?: throw IllegalArgumentException("Date format should include one of the following delimiters: /, -, _, .")

            val parts = input.split(delimiter)
            // Needs exactly three non-blank parts; only the count is checked, not whether parts
            // are numeric.
            require(parts.size == 3 && parts.all { it.isNotBlank() }) { "Date format should have exactly three components: yyyy$delimiter" + "MM$delimiter" + "dd" }

            val convertToArabic: (String) -> CharSequence = { token ->
                val digitsMap = mapOf(
                    '0' to '٠', '1' to '١', '2' to '٢', '3' to '٣', '4' to '٤',
                    '5' to '٥', '6' to '٦', '7' to '٧', '8' to '٨', '9' to '٩'
                )
                token.map { digitsMap[it] ?: it }.joinToString("")
            }

            // Rejoins with the same delimiter, so only the digits change and letters in a part
            // stay as they are.
            return parts.joinToString(delimiter) { convertToArabic(it) }
        }

    }

    /**
     * Resets the shared invoice LiveData to null, so observers in every fragment using this
     * activity-scoped model see the cleared state.
     */
    fun clearLiveData() {
        viewModel.businessDetails.value = null
        viewModel.clientDetails.value = null
        viewModel.paymentDetails.value = null
        viewModel.invoiceItems.value = null
        viewModel.discountDetails.value = null
        viewModel.shippingDetails.value = null
        viewModel.logoImage.value = null
        viewModel.termsText.value = null
        viewModel.invoiceDetails.value = null
        viewModel.taxDetails.value = null
        viewModel.signatureImage.value = null
        viewModel.paymentDetails.value = null
        viewModel.notesText.value = null
        viewModel.currencySymbol.value = null
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden.
     */
    fun dismissDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun formatAmount(amount: Float): String {
        var targetFormat =
            PreferenceHelper[requireContext(), InvoiceSettings.NUMBER_FORMAT, "#,###.##"] as String

        // Strips apostrophes and spaces from the stored pattern, so "# ###.##" becomes "####.##".
        targetFormat = targetFormat.replace("[' ]".toRegex(), "")
        return try {
            // Create a DecimalFormat instance with the provided pattern
            val df = DecimalFormat(targetFormat)

            // Format the number according to the provided pattern
            df.format(amount)
        } catch (e: IllegalArgumentException) {
            // Any pattern DecimalFormat rejects falls back to the default, so 1234.5f prints
            // "1,234.5" in an English locale.
            DecimalFormat("#,###.##").format(amount)
        }
    }

     /**
      * Removes every fragment in the activity's manager except the target in one transaction,
      * leaving only the target in the container.
      */
     fun replaceFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        try {
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Remove all other fragments except the target fragment
            fragmentManager.fragments.forEach { existingFragment ->
                if (existingFragment != fragment) {
                    transaction.remove(existingFragment)
                }
            }
            // An already added target is only shown, which avoids adding the same instance twice.
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.mainContainer, fragment)
            }
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        } catch (e: Exception) {

        }
    }

     fun requestStoragePermission() {
        // On API 33 and above the storage check is skipped and the picker opens directly; below
        // that the permission is requested and the launcher callback opens the picker on grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showImagePickerDialog()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

     fun navigateBack() {
        try {

            val fragmentManager = requireActivity().supportFragmentManager
            // Pops one entry when there is history; otherwise a fresh HomeFragment replaces the
            // container without a back stack entry.
            if (fragmentManager.backStackEntryCount > 0) {
               requireActivity().supportFragmentManager.popBackStack()
            } else {
                showFragment(HomeFragment(), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        // Uses the cached BaseActivity.instance rather than requireActivity, and throws if that
        // instance was null when first read.
        hostActivity!!.supportFragmentManager.beginTransaction().apply {
            replace(R.id.mainContainer, fragment)
            if (addToBackStack) {
                addToBackStack(null)
            }
        }.commit()
    }

     fun shareFile(filePath: String) {
        Log.d("filePath", "shareFile: $filePath")
        // Create a File object from the provided file path
        val file = File(filePath)

        // Check if the file exists
        if (!file.exists()) {
            // File does not exist, nothing to share
            return
        }

        // Get the MIME type based on the file extension
        var mimeType = URLConnection.guessContentTypeFromName(file.name)

        if (mimeType == null) {
            mimeType = "*/*"
        }
        Log.d("mimeTypeCheck", "shareFile: $mimeType")

        // Create a content URI using FileProvider
        val fileURI = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName + ".provider", file
        )

        // Allow the StrictMode to bypass URI exposure policy
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // Define the message to be shared along with the file
        val message =
            "Quick Invoice Maker: " + "https://play.google.com/store/apps/details?id=${requireContext().packageName} "

        // Create a new intent for sharing
        val intent = Intent()

        // Set action, content type, text, and stream URI
        intent.action = Intent.ACTION_SEND
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_TEXT, message)  // add message in intent
        // fileURI comes from FileProvider with authority packageName + ".provider", which must
        // match a provider the app declares, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, fileURI) // add file in intent

        // Ensure file access permissions for the receiving app
        intent.clipData = ClipData.newRawUri("", fileURI)

        // Set appropriate flags
        // Add document URI permission read and write flag

        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The grant flags together with clipData let the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Create the share intent chooser
        val chooserIntent = Intent.createChooser(intent, "Share File")
        // Added to the chooser as well, because startActivity is called on a Context.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Start the chooser activity
        requireContext().startActivity(chooserIntent)
    }

     fun showImagePickerDialog() {
        val options = arrayOf(getString(R.string.pick_from_camera), getString(R.string.pick_from_gallery))
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.choose_an_option))
        builder.setItems(options) { _, which ->
                if (which == 0) {
                    cameraLauncher.launch(null)
                } else {
                    galleryLauncher.launch("image/*")
                }
        }
        builder.create().show()
    }

    /**
     * From SplashFragment the language screen replaces the splash with no back entry; elsewhere it
     * is added with a back entry so back returns to the caller.
     */
    fun openChooseLanguage(fragment: BaseFragment) {
        if (fragment is SplashFragment) {
            showFragment(ChooseLanguageFragment(fragment), false)
        } else {
            replaceFragment(ChooseLanguageFragment(fragment), true)
        }
    }

     fun showProgressDialog()
    {
        if (isAdded)
        {
            // A single Dialog is created lazily and kept in progressDialog, so repeated calls
            // reuse it and dismissDialog can hide it.
            val dialogBuilder =
                progressDialog ?: Dialog(requireActivity()).also { progressDialog = it }
            // The layout root of dialog_progress must be a CircularProgressIndicator or this cast
            // throws.
            val dialogView = dialogBuilder.layoutInflater.inflate(
                R.layout.dialog_progress,
                null,
                false
            ) as CircularProgressIndicator
            dialogBuilder.setContentView(dialogView)
            dialogBuilder.setCancelable(false)
            val window: Window? = dialogBuilder.getWindow()
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            try {
                // Showing is skipped when the dialog is already visible, so repeated calls do not
                // stack it.
                if (!dialogBuilder.isShowing) {
                    progressDialog?.show()
                }
            }
            catch (e: java.lang.Exception)
            {

            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            123 -> {
                // Only request code 123 is handled; on a grant it re-enters
                // requestStoragePermission, which now passes the check and opens the picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    requestStoragePermission()
                }
            }
        }
    }



}

/*
 * Lets the user pick an image to crop a signature from, taken by camera, chosen from the gallery,
 * or rendered from one page of a PDF. Gallery and PDF picks come back through onActivityResult.
 * The PDF path counts pages first, prompting for a password through a suspended dialog if needed,
 * then opens PdfPageSelectorDialog, whose onPageSelected callback renders the chosen page. The
 * gallery and PDF paths end by storing the bitmap in InvoiceSettings.currentBitmap and showing
 * CropSignatureFragment. pdfUri and pdfPassword are shared state: the result handler sets them and
 * onPageSelected reads them later.
 */
package com.selmebex.makerpro.scan_sign

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selmebex.makerpro.BaseFragment
import com.selmebex.makerpro.R
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.io.RandomAccessSourceFactory
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.ReaderProperties
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.permissionx.guolindev.PermissionX
import databinding.CameraBinding
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.InvoiceSettings

/**
 * Acts as its own CoroutineScope, so each bare launch here runs on the main thread under the
 * fragment's job and can show Toasts and dialogs directly.
 */
class CameraFragement : BaseFragment(), View.OnClickListener, PdfPageSelectorDialog.PageSelectionListener, CoroutineScope {

    /**
     * Holds the password that last opened the PDF, or null if it needed none;
     * getNumberOfPagesInPdf sets it and it is passed to the selector dialog and to the page
     * renderer.
     */
    private var pdfPassword: String? = null
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val pdfTag = "ScanDocumentActivity"
    private val flashIcons = intArrayOf(R.drawable.flash_auto, R.drawable.ic_flash_off, R.drawable.flash_on)
    private val flashModes = intArrayOf(2, 0, 1)
    /**
     * Built in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var captureImagesPath: String
    /**
     * Gallery results come back with 100 and PDF results with 1001, which is how onActivityResult
     * tells them apart.
     */
    private val requestCode = 100
    private val pdfRequestCode = 1001
    /**
     * Set from the PDF picker result and dereferenced with !! in onPageSelected, so it must be set
     * before a page selection arrives.
     */
    private var pdfUri: Uri? = null
    private lateinit var pdfPageSelectorDialog: PdfPageSelectorDialog

    /**
     * Parent of every coroutine started through this scope; cancelling it in onDestroy stops
     * pending PDF loads and page renders.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Registered as a field initializer because the Activity Result API needs registration during
     * construction.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Process permission results
        println("Permissions granted: $permissions")
    }

    /**
     * The two checks are independent ifs, each keyed on its own request code, so at most one
     * branch runs for a given result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.data?.let { imageUri ->
                try {
                    // A stream that fails to open, is null or doesn't decode gives a null bitmap,
                    // which leads to the file-not-found Toast instead of the crop screen.
                    val jpegBitmap: Bitmap? = try {
                        val inputStream = requireActivity().contentResolver.openInputStream(imageUri)
                        inputStream?.use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // Assigned even when null, so a failed decode clears any bitmap left from an
                    // earlier pick.
                    InvoiceSettings.currentBitmap = jpegBitmap
                    jpegBitmap?.let {
                        showFragment(CropSignatureFragment(it), true)
                    } ?: Toast.makeText(requireActivity(), getString(R.string.file_not_found), Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        if (requestCode == pdfRequestCode
            && resultCode == Activity.RESULT_OK && data != null
        ) {
            pdfUri = data.data

            // Counting pages also captures the working password in pdfPassword; -1 means a null
            // URI, an unreadable stream, a load failure or a cancelled password prompt, and then
            // no dialog is shown.
            launch {
                if (getNumberOfPagesInPdf(pdfUri, null) != -1) {
                    Log.d("CheckListner", "jpegBitbitmapt pdf uri: $pdfUri")
                    // Create a new instance of the selector dialog with the selected PDF URI
                    val dialogFragment = PdfPageSelectorDialog(this@CameraFragement)
                    // The URI and the password reach the dialog through its arguments under these
                    // two keys.
                    val bundle = Bundle()
                    bundle.putParcelable("pdf_uri_key", pdfUri)
                    bundle.putString("pdf_password_key", pdfPassword)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(requireActivity().supportFragmentManager, "pdf_page_selector_dialog")
                }
            }
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private var selectedPage: Int = 0


    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        val binding = CameraBinding.inflate(inflater, container, false)
        // Kept in a field so onViewCreated and onClick can reach the views through requireBinding.
        this.binding = binding

        // CameraView then opens and closes the camera by itself as the fragment's lifecycle
        // changes.
        binding.cameraView.setLifecycleOwner(this)

        pdfPageSelectorDialog = PdfPageSelectorDialog(this)

        binding.ivTakePicture.setOnClickListener(this)
        binding.ivPdfImport.setOnClickListener(this)

        // mkdir creates only the last directory, so this works only when the external cache
        // directory already exists.
        captureImagesPath = "${requireActivity().externalCacheDir}${File.separator}${InvoiceSettings.captureFolder}"

        val file = File(captureImagesPath)
        if (!file.exists()) {
            file.mkdir()
        }


        requireActivity().run {
            // The light navigation bar flag is added only on API 26 and up; the flags are OR'd
            // onto the current ones so other visibility flags are kept.
            val isLight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            val decorView = requireActivity().findViewById<View>(android.R.id.content)
            var systemUiFlags = decorView.systemUiVisibility
            systemUiFlags = if (isLight) {
                systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decorView.systemUiVisibility = systemUiFlags
        }

        resources.getColor(R.color.white)
        binding.ivGallery.setOnClickListener(this)

        // All result callbacks are empty, so the fragment takes no action here when the camera
        // permission is denied.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { _, _ ->
            }
            .onForwardToSettings { _, _ ->
            }
            .request { _, _, _ ->
            }


        // The capture result runs in the view's lifecycle scope, so it is cancelled when the view
        // is destroyed, which is earlier than the fragment's own job.
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                viewLifecycleOwner.lifecycleScope.launch {
                    this@CameraFragement.onPictureTaken(result)
                }
            }
        })
        binding.ivSwitchFlash.setOnClickListener(this)

        // A failure to load the native library is caught so the view still inflates.
        try {
            System.loadLibrary("opencv_java4")
        } catch (e: Throwable) {
        }

        return binding.root
    }

    lateinit var binding: CameraBinding
    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    private fun requireBinding(): CameraBinding = binding


    /**
     * Returns the page count, or -1 on any failure. On BadPasswordException it prompts for a
     * password and calls itself again, so each wrong entry prompts again until one works or the
     * user cancels. Each retry opens a fresh stream while the outer one stays open until the inner
     * call returns.
     */
    private suspend fun getNumberOfPagesInPdf(pdfUri: Uri?, password: String?): Int {
        val contentResolver: ContentResolver? = requireActivity().contentResolver
        // A null URI returns -1 before anything is opened; a stream that can't be opened gives -1.
        val inputStream: InputStream? = try { contentResolver?.openInputStream(pdfUri ?: return -1) } catch (e: Exception) { null }
        inputStream?.use { pdfInputStream ->
            try {
                val reader = if (password != null) {
                    PdfReader(pdfInputStream, password.toByteArray())
                } else {
                    // Without a password the stream is wrapped as a random-access source with
                    // close-on-constructor-error turned off, so a failing PdfReader constructor
                    // leaves closing to the enclosing use block.
                    val source = RandomAccessSourceFactory().createSource(pdfInputStream)
                    val props = ReaderProperties()
                    props.setCloseSourceOnconstructorError(false)
                    PdfReader(source, props)
                }

                val numberOfPages = reader.numberOfPages
                reader.close()
                // Saved only after the reader opened, so pdfPassword ends up null for an
                // unencrypted file and the working password otherwise.
                pdfPassword = password // Save the password for future use
                return numberOfPages
            } catch (e: BadPasswordException) {
                // A first failure and a wrong retry both prompt again; a null answer falls through
                // to the Toast and the final -1.
                if (password == null) {
                    // Ask the user for the password
                    val enteredPassword = requestPasswordFromUser()
                    if (enteredPassword != null) {
                        return getNumberOfPagesInPdf(pdfUri, enteredPassword)
                    }
                } else {
                    // Incorrect password, ask the user again
                    val enteredPassword = requestPasswordFromUser()
                    if (enteredPassword != null) {
                        return getNumberOfPagesInPdf(pdfUri, enteredPassword)
                    }
                }
                // The password dialog was cancelled
                Toast.makeText(requireContext(), "Failed to load PDF", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Handle other exceptions
                Toast.makeText(requireContext(), "Failed to load PDF", Toast.LENGTH_SHORT).show()
            }
        }
        return -1
    }

    /**
     * Suspends until the dialog answers. The channel is a rendezvous channel, so trySend only
     * succeeds when a receiver is waiting. That holds because receive is reached right after
     * show(), and the button callbacks run later on the same main thread. An empty field sends "",
     * not null, so it is tried as a password.
     */
    private suspend fun requestPasswordFromUser(): String? {
         val channel = Channel<String?>()

        val editText = EditText(requireActivity()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        AlertDialog.Builder(requireActivity())
            .setTitle("PDF Password")
            .setMessage("Please enter the password for this PDF:")
            .setView(editText)
            .setPositiveButton("OK") { _, _ ->
                channel.trySend(editText.text.toString())
            }
            .setNegativeButton("Cancel") { _, _ ->
                channel.trySend(null)
            }
            .setOnCancelListener {
                channel.trySend(null)
            }
            .show()

        return channel.receive()
    }


    /**
     * Called by the page selector dialog. The page is rendered on the IO dispatcher, then copied
     * onto a white RGB_565 bitmap; that format has no alpha, so transparent areas come out white.
     * The outer try only sees exceptions raised while launching, and failures inside the coroutine
     * body go to the inner catches.
     */
    override fun onPageSelected(page: Int) {
        try {
            launch {
                val currentContext = requireContext()
                val uri = pdfUri!!

                val jpegBitmap: Bitmap? = withContext(Dispatchers.IO) {
                    PdfPageRenderer.renderPage(currentContext, uri, page, pdfPassword)
                }

                // The raw render is stored first and then replaced by the white-backed copy once
                // that copy is built.
                InvoiceSettings.currentBitmap = jpegBitmap

                Log.d("CheckListner", "jpegBitbitmapt on Page selecc: $jpegBitmap")

                try {
                    jpegBitmap?.let { originalBitmap ->
                        val correctedBitmap = Bitmap.createBitmap(
                            originalBitmap.width,
                            originalBitmap.height,
                            Bitmap.Config.RGB_565
                        ).apply {
                            val canvas = Canvas(this)
                            canvas.drawColor(Color.WHITE)
                            canvas.drawBitmap(originalBitmap, 0f, 0f, null)
                        }

                        InvoiceSettings.currentBitmap = correctedBitmap
                        Log.d("CheckListner", "jpegBitmapet: $correctedBitmap")
                        // Safe to recycle at this point because currentBitmap already points at
                        // the copy and nothing else here holds the original.
                        originalBitmap.recycle()
                        showFragment(CropSignatureFragment(correctedBitmap), true)
                    }
                } catch (e: OutOfMemoryError) {
                    Toast.makeText(requireContext(), "Failed to process pdf due to limited memory.", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Failed to process pdf! Try Again.", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }



    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched through this fragment's scope, including a password
        // prompt still suspended in receive.
        job.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupInsets(requireBinding().root)
    }



    override fun onClick(view: View) {
        // Only take picture, PDF import, gallery and flash have listeners set in onCreateView; the
        // other ids are handled by matching on the id.
        when (view.getId()) {
            R.id.iv_back_camera -> navigateBack()
            // Each back or retake action sets exactly one of the camera, crop and filter panes to
            // VISIBLE and hides the other two.
            R.id.iv_back_crop -> {
                requireBinding().lyCrop.visibility = View.GONE
                requireBinding().lyFilter.visibility = View.GONE
                requireBinding().lyCamera.visibility = View.VISIBLE
            }

            R.id.iv_back_filter -> {
                requireBinding().lyCamera.visibility = View.GONE
                requireBinding().lyCrop.visibility = View.VISIBLE
                requireBinding().lyFilter.visibility = View.GONE
            }

            R.id.iv_color -> {
            }

            R.id.iv_continue -> {
            }

            R.id.iv_done -> {
            }

            R.id.iv_done_filter -> {
            }

            R.id.iv_full_crop -> run {
                requireBinding().ivCardCrop.setFullImgCrop()
            }

            R.id.iv_pdf_import -> run {

                // Any app that returns a PDF can answer; its result comes back with
                // pdfRequestCode, and a device with no handler gets a Toast instead of a crash.
                val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
                pdfIntent.type = "application/pdf"

                try {
                    startActivityForResult(pdfIntent, pdfRequestCode)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "Not Loaded", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.iv_gallery -> run {
                val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
                photoPickerIntent.type = "image/*"

                // The gallery's ACTION_PICK is added to the chooser as an extra initial option
                // beside GET_CONTENT; the pick comes back with request code 100.
                val pictureActionIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pictureActionIntent.type = "image/*"

                val intentArray = arrayOf(pictureActionIntent)

                val chooserIntent = Intent.createChooser(photoPickerIntent, "Select Image")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                startActivityForResult(chooserIntent, this.requestCode)
                // After the picker launches, the filter image view is cleared, with the progress
                // dialog shown and dismissed around the call.
                try {
                    showProgressDialog()
                    requireBinding().ivCardFilter.setImageBitmap(null as Bitmap?)
                    dismissDialog()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    dismissDialog()
                }
            }

            R.id.iv_original -> {
                try {
                    showProgressDialog()
                    requireBinding().ivCardFilter.setImageBitmap(null as Bitmap?)
                    dismissDialog()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    dismissDialog()
                }
            }

            R.id.iv_retake -> run {
                requireBinding().lyCamera.visibility = View.VISIBLE
                requireBinding().lyCrop.visibility = View.GONE
                requireBinding().lyFilter.visibility = View.GONE
            }

            R.id.iv_sharp_black -> {
                showProgressDialog()
            }

            R.id.iv_switch_flash -> {
            }

            R.id.iv_take_picture -> run {
                // The progress bar stays up while the camera captures; the picture arrives later
                // through the CameraListener set in onCreateView.
                requireBinding().progressBar.visibility = View.VISIBLE
                requireBinding().cameraView.takePicture()
            }


        }
    }

    companion object {
        const val NO_RESULT: Int = 0

        /**
         * Scales source to fit inside maxWidth by maxHeight while keeping its aspect ratio, then
         * centers it on a new ARGB_8888 bitmap of exactly that size. If either limit is zero or
         * negative, the same source object is returned unscaled.
         */
        fun rotateBitmap(source: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            if (maxHeight > 0 && maxWidth > 0) {
                val width = source.width.toFloat()
                val height = source.height.toFloat()
                val widthScale = maxWidth.toFloat() / width
                val heightScale = maxHeight.toFloat() / height

                // The width-based scale is tried first. For a 100x200 source in a 100x100 box it
                // gives 100x200, which is too tall, so the height scale 0.5 gives 50x100.
                var finalWidth = Math.floor((width * widthScale).toDouble()).toInt()
                var finalHeight = Math.floor((widthScale * height).toDouble()).toInt()
                if (finalWidth > maxWidth || finalHeight > maxHeight) {
                    finalWidth = Math.floor((width * heightScale).toDouble()).toInt()
                    finalHeight = Math.floor((height * heightScale).toDouble()).toInt()
                }

                val outBitmap = Bitmap.createScaledBitmap(source, finalWidth, finalHeight, true)

                val result = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)

                // Centering for 200x100 into 100x100: scaled to 100x50, outRatio 2 is at least
                // ratioMax 1, so x is 0 and y is (100-50)/2 = 25. For the 50x100 case, outRatio
                // 0.5 gives x 25 and y 0.
                val outRatio = finalWidth.toFloat() / finalHeight
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

                // Center the scaled bitmap along the axis that has free space
                canvas.drawBitmap(
                    outBitmap,
                    if (outRatio >= ratioMax) 0f else (maxWidth - finalWidth) / 2f,
                    if (outRatio >= ratioMax) (maxHeight - finalHeight) / 2f else 0f,
                    null
                )

                return result
            } else {
                return source
            }
        }
    }
}

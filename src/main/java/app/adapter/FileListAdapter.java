/*
 * Shows PDF files as a list or a grid, one row per path, with the file name, a rendered preview
 * and a spinner of file actions. onBindViewHolder builds the preview and then hands row clicks,
 * preview clicks and spinner choices to listener classes. Those listeners get this adapter and the
 * row position, and read filePaths and context from the shared public fields. The context passed
 * in must implement listeners.FileActionListener, because the constructor casts it, and renameFile
 * reports back through it. isFileNameFree checks a proposed name against the files already in the
 * app's folder under the external DCIM directory.
 */
package app.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selmebex.makerpro.R;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Absolute paths of the shown files. The row position indexes this list, and the listeners read
   * it with the same index.
   */
  public ArrayList<String> filePaths = new ArrayList<>();
  public Context context;
  public listeners.FileActionListener listener;
  /**
   * Fixed at construction; onCreateViewHolder reads it for every row it inflates.
   */
  public boolean gridMode;

  /**
   * The list passed in becomes the adapter's list itself, so later changes made by the caller are
   * seen here. The cast throws ClassCastException if context does not implement the file-action
   * listener.
   */
  public FileListAdapter(Context context, ArrayList<String> filePaths, boolean gridMode) {
    this.context = context;
    this.filePaths.clear();
    this.filePaths = filePaths;
    this.listener = (listeners.FileActionListener) context;
    this.gridMode = gridMode;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final FileViewHolder viewHolder = (FileViewHolder) holder;
    // Kept final so the spinner listener can rename, share or delete this exact file.
    final File sourceFile = new File(filePaths.get(position));

    viewHolder.titleView.setText(new File(filePaths.get(position)).getName());
    // Index 0 is a prompt entry shown as the spinner's initial selection; the real actions start
    // at index 1.
    final String[] options = {"Select Option", "View", "Delete", "Share", "Rename"};
    ArrayAdapter optionsAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, options);
    optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    viewHolder.spinner.setAdapter(optionsAdapter);
    // Preview settings are written straight into the configurator before loading
    PDFView.Configurator configurator = viewHolder.pdfView.fromFile(new File(filePaths.get(position)));
    // Several fields are assigned twice. The later assignments (defaultPage, enableSwipe, swipeHorizontal,
    // enableDoubletap, annotationRendering, password, scrollHandle) win, so edit those to change the preview.
    configurator.pageNumbers = new int[]{0, 2, 1, 3, 3, 3};
    configurator.enableSwipe = true;
    configurator.swipeHorizontal = false;
    configurator.enableDoubletap = true;
    configurator.defaultPage = 0;
    configurator.annotationRendering = false;
    configurator.password = null;
    configurator.scrollHandle = null;
    configurator.antialiasing = true;
    configurator.spacing = 0;
    configurator.defaultPage = 0;
    configurator.enableSwipe = false;
    configurator.swipeHorizontal = false;
    configurator.enableDoubletap = false;
    configurator.annotationRendering = false;
    configurator.password = null;
    configurator.scrollHandle = null;
    // load() renders the preview with every setting assigned above, so it must come after them.
    configurator.load();
    viewHolder.itemView.setOnClickListener(
        new ViewPdfListener(this, position));
    // A holder that isn't recyclable is never reused for another position, so each bound row keeps
    // its own PDF view and loaded document.
    viewHolder.setIsRecyclable(false);
    viewHolder.pdfView.setOnClickListener(new ViewPdfItemListener(this, position));

    viewHolder.spinner.setOnItemSelectedListener(new PdfOptionsSelectedListener(this, position, viewHolder, sourceFile));
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Both row layouts must contain the pdfview, title and spinner ids that FileViewHolder looks
    // up.
    if(gridMode){
      return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_imageviewrowgrid, parent, false));
    }
    return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_imageviewrow, parent, false));
  }

  @Override
  public int getItemCount() {
    if (filePaths.size() == 0) { return 0; }
    return filePaths.size();
  }

  public class FileViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public Spinner spinner;
    public PDFView pdfView;

    public FileViewHolder(View itemView) {
      super(itemView);

      pdfView = itemView.findViewById(R.id.pdfview);
      titleView = itemView.findViewById(R.id.title);
      spinner = itemView.findViewById(R.id.spinner);
    }
  }

  /**
   * Returns true when no file in the folder is named name with an extension, as the rename would
   * make it. In an empty or missing folder every name is free.
   */
  public static boolean isFileNameFree(FileListAdapter adapter, String name) {
    // The folder the saved PDFs are in (ViewPdfActivity.saveFile, ViewInvoiceActivity).
    File folder = new File(adapter.context.getExternalFilesDir(
        Environment.DIRECTORY_DCIM).toString()
        + "/" + "INVOiceMaker_Pro" + "/");

    // A missing path or a path that is not a directory skips the loop, and the name counts as
    // free.
    if (folder.exists()) {
      if (folder.isDirectory()) {
        File[] listFile = folder.listFiles();
        for (File file : listFile) {
          // Every listed file is checked against the name the rename would give.
          if (file.getName().startsWith(name + ".")) {
            // Example: for name "inv", both "inv.pdf" and "inv.old.pdf" match, but "invoice.pdf"
            // does not, because the dot must directly follow the name. The first match shows the
            // toast and ends the search.
            Toast.makeText(adapter.context, "File Already Exist!", Toast.LENGTH_SHORT).show();
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Renames the file within its own folder, taking the new name from
   * strings.FileNameUtils.buildFileName(oldName, newName). The boolean result of renameTo is not
   * checked. The listener's refresh(-1) runs whenever the parent folder exists, whether or not the
   * source file was there and whether or not the rename succeeded.
   */
  public void renameFile(File file, String oldName, String newName) {
    File parent = file.getParentFile();
    if (parent.exists()) {
      File sourceFile = new File(parent, file.getName());
      File destinationFile = new File(parent, strings.FileNameUtils.buildFileName(oldName, newName));
      if (sourceFile.exists()) {
        sourceFile.renameTo(destinationFile);
      }
      listener.refresh(-1);
    }
  }
}

/*
 * Lets the user choose a font family, style and size for four text roles (heading, table heading,
 * table content and description) and renders a one-page sample PDF using those choices. onCreate
 * reads the stored choices from the default SharedPreferences. It wires each spinner to write its
 * new position straight back under its own key and attaches seek bar listeners for the sizes. It
 * then pushes the stored values into the widgets. The static fields preferences, fonts and the
 * four sizes are shared with the static generatePdf, which rereads every choice from preferences,
 * builds OpenPDF fonts and hands the file path to ViewPdfActivity. onCreate has to run before
 * generatePdf, because preferences and fonts are assigned there.
 */
package com.selmebex.makerpro.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;

import app.dialog.ActivityActionListener;
import app.dialog.DescriptionSizeListener;
import app.dialog.HeadingSizeListener;
import app.dialog.TableContentSizeListener;
import app.dialog.TableHeadingSizeListener;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.PageSize;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmebex.makerpro.R;

import base.BaseActivity;

import util.AppConfig;

import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.BaseFont;

import fontset.FontProvider;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the screen's widgets in public fields and keeps the size and font state that generatePdf
 * reads in static fields, so that the state outlives any one instance.
 */
public class FontStyleActivity extends BaseActivity {

    /**
     * Point sizes for the four roles. They are static so that the static generatePdf can use them.
     * The initial values equal the fallbacks used when a preference is missing, and both onCreate
     * and generatePdf overwrite them from preferences.
     */
    public static float headingTextSize = 25f;
    public static float tableHeadingTextSize = 14f;
    public static float tableContentTextSize = 12f;
    public static float descriptionTextSize = 12f;
    /**
     * Default shared preferences, assigned in onCreate. Every key this screen writes lives here,
     * and generatePdf reads all its choices from it.
     */
    public static SharedPreferences preferences;
    /**
     * Typefaces from FontProvider. A stored family position is used directly as an index into this
     * array, so the name order in headingFontList must follow the order of this array.
     */
    public static BaseFont[] fonts;
    public CardView resetButton;
    public TextView headingFontSizeText;
    public SeekBar headingFontSizeSeek;
    public Spinner headingFontSpinner;
    public Spinner headingStyleSpinner;
    public TextView tableHeaderTextSizeText;
    public Spinner spinnerFontFamilyHeader;
    public Spinner spinnerHeadingStyle;
    public SeekBar headerFontSizeSeek;
    /**
     * Spinner for the table content style, saved under KEY_TABLE_CONTENT_FONT_FAMILY_STYLE. In the
     * same way, headingFontSizeSeek1 is the table content size bar and spinnerDescription is the
     * description size bar.
     */
    public Spinner headingFontSize;
    public SeekBar headingFontSizeSeek1;
    public TextView tcTextSize;
    public TextView descriptionTextSizeText;
    public Spinner headerFontFamilySpinner;
    public Spinner fontFamilySpinnerDescription;
    public Spinner spinnerDescriptionStyle;
    public SeekBar spinnerDescription;
    /**
     * Spinner positions for family and style. The initial 0 is replaced in onCreate by the stored
     * value, which falls back to 2 for families and 0 for styles.
     */
    public int headingFontFamily = 0;
    public int tableHeadingFontFamily = 0;
    public int tableContentFontFamily = 0;
    public int descriptionFontFamily = 0;
    public int headingFontStyle = 0;
    public int tableHeadingFontStyle = 0;
    public int tableContentFontStyle = 0;
    public int descriptionFontStyle = 0;
    public TextView invoiceNoText;
    public ImageView settingsButton;
    public ImageView doneButton;
    public FloatingActionButton previewButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_style);
        AppConfig.init(this);

        previewButton = findViewById(R.id.preview_invoice);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key falls back to the same numbers used by the field initialisers and by the
        // reset button: 25, 14, 12 and 12.
        headingTextSize = preferences.getFloat("KEY_HEADING_TEXT_SIZE", 25F);
        tableHeadingTextSize = preferences.getFloat("KEY_TABLE_HEADING_TEXT_SIZE", 14F);
        tableContentTextSize = preferences.getFloat("KEY_TABLE_CONTENT_TEXT_SIZE", 12F);
        descriptionTextSize = preferences.getFloat("KEY_DESCRIPTION_TEXT_SIZE", 12F);

        // A fallback of 2 selects the third name in headingFontList once the adapters are
        // attached.
        headingFontFamily = preferences.getInt("KEY_HEADING_FONT_FAMILY", 2);
        tableHeadingFontFamily = preferences.getInt("KEY_TABLE_HEADING_FONT_FAMILY", 2);
        tableContentFontFamily = preferences.getInt("KEY_TABLE_CONTENT_FONT_FAMILY", 2);
        descriptionFontFamily = preferences.getInt("KEY_DESCRIPTION_FONT_FAMILY", 2);

        headingFontStyle = preferences.getInt("KEY_HEADING_FONT_FAMILY_STYLE", 0);
        tableHeadingFontStyle = preferences.getInt("KEY_TABLE_HEADING_FONT_FAMILY_STYLE", 0);
        tableContentFontStyle = preferences.getInt("KEY_TABLE_CONTENT_FONT_FAMILY_STYLE", 0);
        descriptionFontStyle = preferences.getInt("KEY_DESCRIPTION_FONT_FAMILY_STYLE", 0);
        TextView mDemoSlider1 = findViewById(R.id.created_on);

        headingFontSizeText = findViewById(R.id.heading_font_size);

        TextView pickerTableContentText1 = findViewById(R.id.due_date_heading);
        headingFontSizeSeek = findViewById(R.id.heading_font_size_seek);
        headingFontSpinner = findViewById(R.id.font_family_heading);
        headingStyleSpinner = findViewById(R.id.font_style_heading);

        headingFontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection is saved at once with apply, which writes to disk in the
                // background. This includes selections caused by the setSelection calls further
                // down and by the reset button. No activity field is updated here; generatePdf
                // picks the value up from preferences.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_HEADING_FONT_FAMILY", i);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        headingStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_HEADING_FONT_FAMILY_STYLE", i);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // table style properties
        TextView mDemoSlider2 = findViewById(R.id.table_heading_font_family);
        TextView pickerTextStyle = findViewById(R.id.header_table_style);
        tableHeaderTextSizeText = findViewById(R.id.table_header_text_size);
        spinnerFontFamilyHeader = findViewById(R.id.font_family_table_header);
        spinnerHeadingStyle = findViewById(R.id.font_style_table_header_spinner);
        headerFontSizeSeek = findViewById(R.id.theader_text_size);

        // Same pattern as the heading spinners, storing the table heading family and style
        // positions under their own keys.
        spinnerFontFamilyHeader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_TABLE_HEADING_FONT_FAMILY", i);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerHeadingStyle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_TABLE_HEADING_FONT_FAMILY_STYLE", i);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        TextView tableContentText = findViewById(R.id.table_content_font_family);
        TextView tcTextStyle = findViewById(R.id.tc_text_style);
        tcTextSize = findViewById(R.id.tc_text_size);
        headerFontFamilySpinner = findViewById(R.id.font_family_table_content);
        headingFontSize = findViewById(R.id.font_style_table_content);
        headingFontSizeSeek1 = findViewById(R.id.tcontent_text_size_seek_bar);
        // Same pattern for table content. The style listener sits on headingFontSize, which is the
        // table content style spinner.
        headerFontFamilySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_TABLE_CONTENT_FONT_FAMILY", i);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        headingFontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_TABLE_CONTENT_FONT_FAMILY_STYLE", i);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //footer style properties
        TextView descriptionFontFamilyText = findViewById(R.id.description_font_family_text);
        descriptionTextSizeText = findViewById(R.id.description_text_size);
        TextView descriptionTextStyleText = findViewById(R.id.description_text_style);

        fontFamilySpinnerDescription = findViewById(R.id.description_font_family_spinner);
        spinnerDescriptionStyle = findViewById(R.id.description_content_font_style);
        spinnerDescription = findViewById(R.id.description_text_size_seek);

        // Same pattern for the description role, storing its family and style positions.
        fontFamilySpinnerDescription.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_DESCRIPTION_FONT_FAMILY", i);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerDescriptionStyle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("KEY_DESCRIPTION_FONT_FAMILY_STYLE", i);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        invoiceNoText = findViewById(R.id.invoice_no_text);
        resetButton = findViewById(R.id.reset_btn);
        // The provider is constructed with this context before the static getFonts is read. The
        // instance itself is not kept.
        new FontProvider(this);
        fonts = FontProvider.getFonts();
        // The positions in this list are the indices stored in preferences and used to index
        // fonts. Reordering or inserting names changes which typeface a saved choice resolves to.
        String[] headingFontList = {"Courier", "Helvetica", "Time Roman ", "Rosemary Roman", "Playfair Display Regular", "Montserrat Medium", "Bodoni Regular"};
        // The order must stay aligned with the style values that generatePdf passes to Font,
        // because the spinner position is stored as the style.
        String[] headingFontStyleList = {"NORMAL", "BOLD", "ITALIC", "BOLDITALIC"};
        ArrayAdapter<String> fontAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, headingFontList);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, headingFontStyleList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // One adapter instance of each kind backs all four family spinners and all four style
        // spinners, so editing a list changes it for every role.
        headingStyleSpinner.setAdapter(arrayAdapter);
        headingFontSpinner.setAdapter(fontAdapter);

        spinnerFontFamilyHeader.setAdapter(fontAdapter);
        spinnerHeadingStyle.setAdapter(arrayAdapter);

        headingFontSize.setAdapter(arrayAdapter);
        headerFontFamilySpinner.setAdapter(fontAdapter);

        spinnerDescriptionStyle.setAdapter(arrayAdapter);
        fontFamilySpinnerDescription.setAdapter(fontAdapter);


        // Each size bar gets its own listener class from app.dialog, constructed with this
        // activity. Size handling lives in those classes.
        headingFontSizeSeek.setOnSeekBarChangeListener(new HeadingSizeListener(this));
        headerFontSizeSeek.setOnSeekBarChangeListener(new TableHeadingSizeListener(this));
        headingFontSizeSeek1.setOnSeekBarChangeListener(new TableContentSizeListener(this));
        spinnerDescription.setOnSeekBarChangeListener(new DescriptionSizeListener(this));

        // Selections are applied after the adapters are attached, so each stored position refers
        // to an entry in the lists above.
        headingFontSpinner.setSelection(headingFontFamily);
        spinnerFontFamilyHeader.setSelection(tableHeadingFontFamily);
        headerFontFamilySpinner.setSelection(tableContentFontFamily);
        fontFamilySpinnerDescription.setSelection(descriptionFontFamily);

        headingStyleSpinner.setSelection(headingFontStyle);
        spinnerHeadingStyle.setSelection(tableHeadingFontStyle);
        headingFontSize.setSelection(tableContentFontStyle);
        spinnerDescriptionStyle.setSelection(descriptionFontStyle);

        // setTextSize takes scaled pixels, so each label previews its stored size, for example 25
        // for the heading.
        headingFontSizeText.setTextSize(headingTextSize);
        tableHeaderTextSizeText.setTextSize(tableHeadingTextSize);
        tcTextSize.setTextSize(tableContentTextSize);
        descriptionTextSizeText.setTextSize(descriptionTextSize);

        // Progress is an int, so a fractional size is truncated, for example 12.5 shows as 12.
        // setProgress notifies the attached listener when the value changes.
        headingFontSizeSeek.setProgress((int) headingTextSize);
        headerFontSizeSeek.setProgress((int) tableHeadingTextSize);
        headingFontSizeSeek1.setProgress((int) tableContentTextSize);
        spinnerDescription.setProgress((int) descriptionTextSize);

        settingsButton = findViewById(R.id.settings);
        invoiceNoText = findViewById(R.id.invoice_no_text);
        doneButton = findViewById(R.id.done);
        // The same listener class serves both buttons, told apart by its second argument: 0 for
        // settings and 1 for done.
        View.OnClickListener onClickListener = new ActivityActionListener(this, 0);
        View.OnClickListener doneNavigate = new ActivityActionListener(this, 1);
        settingsButton.setOnClickListener(onClickListener);
        doneButton.setOnClickListener(doneNavigate);

        invoiceNoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds and opens the sample PDF. Inside generatePdf the typefaces for the text
                // come from the stored spinner positions, while fonts[0] fills the four font
                // arguments.
                generatePdf(FontStyleActivity.this, null, " pdf pdf", fonts[0], fonts[0], fonts[0], fonts[0]);

            }
        });
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same preview as tapping the invoice number label.
                generatePdf(FontStyleActivity.this, null, " pdf pdf", fonts[0], fonts[0], fonts[0], fonts[0]);

            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sizes are written directly, with each put followed by a synchronous commit on
                // the reused editor. Families and styles are restored indirectly: each
                // setSelection below fires its spinner listener, which saves the position whenever
                // it changes.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putFloat("KEY_HEADING_TEXT_SIZE", 25F).commit();
                edit.putFloat("KEY_TABLE_HEADING_TEXT_SIZE", 14F).commit();
                edit.putFloat("KEY_TABLE_CONTENT_TEXT_SIZE", 12F).commit();
                edit.putFloat("KEY_DESCRIPTION_TEXT_SIZE", 12F).commit();
                headingFontSizeText.setTextSize(25F);
                tableHeaderTextSizeText.setTextSize(14F);
                tcTextSize.setTextSize(12F);
                descriptionTextSizeText.setTextSize(12F);
                headingFontSpinner.setSelection(2);
                spinnerFontFamilyHeader.setSelection(2);
                headerFontFamilySpinner.setSelection(2);
                fontFamilySpinnerDescription.setSelection(2);
                headingStyleSpinner.setSelection(0);
                spinnerHeadingStyle.setSelection(0);
                headingFontSize.setSelection(0);
                spinnerDescriptionStyle.setSelection(0);
                // These progress values match the sizes committed above: 25, 14, 12 and 12.
                headingFontSizeSeek.setProgress(25);
                headerFontSizeSeek.setProgress(14);
                headingFontSizeSeek1.setProgress(12);
                spinnerDescription.setProgress(12);

            }
        });

    }

    /**
     * Builds a one-page sample PDF in a temporary file and opens it in ViewPdfActivity. On success
     * it returns the absolute path. On IOException or DocumentException it returns the string "false"
     * instead of null, so callers must compare against that text. Needs preferences and fonts to
     * be set by onCreate.
     */
    public static String generatePdf(Context context, String pdfName, String message, BaseFont headingFont, BaseFont tableFont, BaseFont tcTextFont, BaseFont descriptionFont) {
        // An IOException or DocumentException skips to the toast and the failure return. Other
        // runtime exceptions, such as a stored position beyond the length of fonts, propagate to
        // the caller.
        try {
            // The message is used as the temp file prefix, so it must be at least three characters
            // or createTempFile throws IllegalArgumentException. The file is placed in the system
            // temp directory under a generated name ending in .pdf.
            File pdfFile = File.createTempFile(message, ".pdf");
            // createTempFile has already created the empty file, so this branch only acts if that
            // file vanished in between.
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }
            // The stream is handed to the PDF writer, and closing the document at the end finishes
            // the file behind it.
            FileOutputStream fos = new FileOutputStream(pdfFile.getAbsoluteFile());
            Rectangle pageSize = new Rectangle(PageSize.A4);
            Color i = new Color(0, 0, 0);
            Document pdfDocument = new Document(pageSize);
            Color tableHeader = new Color(230, 230, 230);
            Color tableContent = new Color(240, 240, 240);
            Color description = new Color(250, 250, 250, 250);

            // The writer must be attached before open, so that everything added afterwards is
            // encoded into fos.
            PdfWriter pdfWriter = PdfWriter.getInstance(pdfDocument, fos);
            pdfDocument.open();

            // Sizes are reread here, so values saved since onCreate, for example by the reset
            // button, reach the PDF. The static fields are updated as a side effect.
            headingTextSize = preferences.getFloat("KEY_HEADING_TEXT_SIZE", 25F);
            tableHeadingTextSize = preferences.getFloat("KEY_TABLE_HEADING_TEXT_SIZE", 14F);
            tableContentTextSize = preferences.getFloat("KEY_TABLE_CONTENT_TEXT_SIZE", 12F);
            descriptionTextSize = preferences.getFloat("KEY_DESCRIPTION_TEXT_SIZE", 12F);

            // Each stored position indexes fonts directly. If a key was never written, the
            // fallback position here is 3, which means fonts[3].
            BaseFont headingBaseFont = fonts[preferences.getInt("KEY_HEADING_FONT_FAMILY", 3)];
            BaseFont headerTableBaseFont = fonts[preferences.getInt("KEY_TABLE_HEADING_FONT_FAMILY", 3)];
            BaseFont contentBaseFont = fonts[preferences.getInt("KEY_TABLE_CONTENT_FONT_FAMILY", 3)];
            BaseFont descriptionBaseFont = fonts[preferences.getInt("KEY_DESCRIPTION_FONT_FAMILY", 3)];

            // Style is the style spinner position: 0 NORMAL, 1 BOLD, 2 ITALIC, 3 BOLDITALIC. It is
            // passed to Font unchanged.
            int headingStyle = preferences.getInt("KEY_HEADING_FONT_FAMILY_STYLE", 0);
            int headerTableStyle = preferences.getInt("KEY_TABLE_HEADING_FONT_FAMILY_STYLE", 0);
            int contentStyle = preferences.getInt("KEY_TABLE_CONTENT_FONT_FAMILY_STYLE", 0);
            int descriptionStyle = preferences.getInt("KEY_DESCRIPTION_FONT_FAMILY_STYLE", 0);

            // All four roles use Color.BLACK, so the colours created above do not affect
            // this text.
            Font headingFontObj = new Font(headingBaseFont, headingTextSize, headingStyle, Color.BLACK);
            // Each role has its own Font object, built from its own typeface, size and style, so
            // the four roles can differ in every respect.
            Font tableHeaderFontObj = new Font(headerTableBaseFont, tableHeadingTextSize, headerTableStyle, Color.BLACK);
            Font tcFontObj = new Font(contentBaseFont, tableContentTextSize, contentStyle, Color.BLACK);
            Font descriptionFontObj2 = new Font(descriptionBaseFont, descriptionTextSize, descriptionStyle, Color.BLACK);

            // Fixed sample text, one paragraph per role, so the preview shows each chosen font
            // without needing real document data.
            Paragraph headerParagraph = new Paragraph("This is Heading / Title", headingFontObj);
            Paragraph columnHeadParagraph = new Paragraph("This is a Table / Header", tableHeaderFontObj);
            Paragraph columnDataParagraph = new Paragraph("This is a Table content", tcFontObj);
            Paragraph footerParagraph = new Paragraph("This is a Details", descriptionFontObj2);

            // Paragraphs are added in order, so the page reads from top to bottom as heading,
            // table heading, table content and description.
            pdfDocument.add(headerParagraph);
            pdfDocument.add(columnHeadParagraph);
            pdfDocument.add(columnDataParagraph);
            pdfDocument.add(footerParagraph);
            // Shows the absolute temp path to the user and also logs it at error level under the
            // tag TAG.
            Toast.makeText(context, "file path " + pdfFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            Log.e("TAG", "write: is here " + pdfFile.getAbsolutePath());
            // ViewPdfActivity receives the absolute path under the extra "path" and true under
            // "view".
            Intent intent = new Intent(context, ViewPdfActivity.class).putExtra("path", pdfFile.getAbsolutePath()).putExtra("view", true);
            context.startActivity(intent);
            // close finishes the document and writes it out through the writer. The path is
            // returned only after that has succeeded.
            pdfDocument.close();

            return pdfFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions, so the user sees this message
        // whenever the sample could not be built.
        Toast.makeText(context, "The PDF could not be made", Toast.LENGTH_SHORT).show();
        return "false";
    }
}

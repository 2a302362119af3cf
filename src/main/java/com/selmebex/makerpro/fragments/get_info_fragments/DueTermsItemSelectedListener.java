/*
 * Handles due-term spinner selections on the invoice info screen and ignores them until the shared
 * flag is set. Each selected option becomes a day count: the first two options give 0, the third
 * gives 1, the last opens a date picker, and any other is read from its leading number. For a
 * fixed count, it formats the due date from the fragment's created-date text through
 * InvoiceInfoFragment.formatDueDate, which can also store the due date in the view model. It then
 * copies the created date into the view model's DueDateInfo.
 */
package com.selmebex.makerpro.fragments.get_info_fragments;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import models.DueDateInfo;

import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import viewmodel.InvoiceInfoState;

import kotlin.text.StringsKt;

import invoiceinfo.DueDatePickedListener;

public final class DueTermsItemSelectedListener implements AdapterView.OnItemSelectedListener {
   /**
    * Shared with the fragment; while its element is false, every selection is ignored.
    */
   public final Ref.BooleanRef flag;
   public final String[] options;
   public final InvoiceInfoFragment infoFragment;
   public final Calendar dateCalendar;
   public final InvoiceInfoState viewModel;

   public DueTermsItemSelectedListener(Ref.BooleanRef flag, String[] options, InvoiceInfoFragment infoFragment, Calendar dateCalendar, InvoiceInfoState viewModel) {
      this.flag = flag;
      this.options = options;
      this.infoFragment = infoFragment;
      this.dateCalendar = dateCalendar;
      this.viewModel = viewModel;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      if (this.flag.element) {
         // Uses the spinner's current position, not the callback position, to decide between the
         // date picker and a fixed count.
         String selectedOption = this.options[this.infoFragment.getBinding().dueTermsSpinner.getSelectedItemPosition()];
         int dueTermDays = 0;
         int selectedDays;
         if (Objects.equals(selectedOption, this.options[0]) || Objects.equals(selectedOption, this.options[1])) {
            selectedDays = 0;
         } else if (Objects.equals(selectedOption, this.options[2])) {
            selectedDays = 1;
         } else if (Objects.equals(selectedOption, this.options[this.options.length - 1])) {
            // The last option lets the user pick a custom date
            selectedDays = -1;
         } else {
            // Takes the text before the first space, so an option starting with "30 " gives 30; an
            // option without a leading integer throws NumberFormatException.
            selectedDays = Integer.parseInt((String)StringsKt.split(selectedOption, new String[]{" "}, false, 0).get(0));
         }

         if (selectedDays == -1) {
            Calendar calendar = this.dateCalendar;
            DueDatePickedListener dueDatePickedListener = new DueDatePickedListener(calendar, this.infoFragment, this.viewModel, selectedDays);
            // Opens the picker at the year, month and day held in the shared calendar, and hands
            // the picked date to DueDatePickedListener along with the -1 marker.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.infoFragment.requireContext(), dueDatePickedListener, calendar.get(1), calendar.get(2), calendar.get(5));
            datePickerDialog.show();
         } else {
            // Recomputes the day count from the callback position; dueTermDays stays 0 for the
            // first two options.
            String dueTermOption = this.options[position];
            if (!Objects.equals(dueTermOption, this.options[0]) && !Objects.equals(dueTermOption, this.options[1])) {
               if (Objects.equals(dueTermOption, this.options[2])) {
                  dueTermDays = 1;
               } else if (Objects.equals(dueTermOption, this.options[this.options.length - 1])) {
                  dueTermDays = -1;
               } else {
                  dueTermDays = Integer.parseInt((String)StringsKt.split(dueTermOption, new String[]{" "}, false, 0).get(0));
               }
            }

            try {
               TextView dueDateText = this.infoFragment.getBinding().dueDateEditText;
               // amount holds the created date as epoch milliseconds in text; empty or non-numeric
               // text gives null, which falls back to 0, the epoch.
               Double createdDate = StringsKt.toDoubleOrNull(this.infoFragment.amount);
               dueDateText.setText(this.infoFragment.formatDueDate(createdDate != null ? (long)createdDate.doubleValue() : 0L, dueTermDays));
            } catch (Exception e) {
               Log.e("Error", "Failed to calculate due date", e);
            }

            DueDateInfo dueDateInfo = this.viewModel.dueDateInfo;
            Double createdDate = StringsKt.toDoubleOrNull(this.infoFragment.amount);
            // Runs even when formatting failed, so the view model still receives the created date.
            dueDateInfo.createdDate = createdDate != null ? (long)createdDate.doubleValue() : 0L;
         }
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}

/*
 * Builds the invoice info screen, where the user sets an invoice name, a created date and due
 * terms, and computes due dates. onCreateView restores the fields from the view model's
 * DueDateInfo when one exists and keeps the created date as epoch milliseconds in amount. It then
 * gives the view model a fresh DueDateInfo and wires the date pickers, the save button and the
 * due-terms spinner listener, all sharing one Calendar. These listeners call back into getBinding,
 * amount and formatDueDate, so binding must be inflated before any of them runs.
 */
package com.selmebex.makerpro.fragments.get_info_fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmebex.makerpro.BaseFragment;

import models.DueDateInfo;

import utils.DateFormatUtils;
import utils.InvoiceSettings;
import preferences.PreferenceHelper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import viewmodel.InvoiceInfoState;

import databinding.InvoiceInfoBinding;

import listeners.DatePickerClickListener;

import actions.InvoiceInfoSaveClickListener;

import invoiceinfo.CreatedDateSetListener;
import invoiceinfo.DueDateClickListener;
import invoiceinfo.DueDateSetListener;

public final class InvoiceInfoFragment extends BaseFragment {
   /**
    * Set in onCreateView and null until then, so getBinding returns null if called earlier.
    */
   public InvoiceInfoBinding binding;
   /**
    * Created date as epoch milliseconds in decimal text, read back by
    * DueTermsItemSelectedListener; it is empty until a saved DueDateInfo is restored.
    */
   public String amount = "";
   public static final int NO_VALUE = 0;

   public final InvoiceInfoBinding getBinding() {
      return this.binding;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = InvoiceInfoBinding.inflate(inflater, container, false);
      this.getBinding().bannerAdView.loadAd(this.requireActivity());
      this.getBinding().backBtn.setOnClickListener(new listeners.ScreenActionClickListener(6, this));
      InvoiceInfoState viewModel = this.getViewModel();
      Calendar calendar = Calendar.getInstance();
      String[] dueTerms = this.getResources().getStringArray(com.selmebex.makerpro.R.array.due_terms);
      if (viewModel.dueDateInfo != null) {
         this.getBinding().invoiceNameEditText.setText(viewModel.dueDateInfo.invoiceName);
         String createdDateText;
         // With the Arabic language setting, the created date is rewritten with Arabic digits
         // before it is shown.
         if (Objects.equals(BaseFragment.getLanguage(this.requireContext()), "ar")) {
            createdDateText = BaseFragment.toArabicDigits(DateFormatUtils.getDateFormat(this.requireContext()).format(viewModel.dueDateInfo.createdDate));
         } else {
            createdDateText = DateFormatUtils.getDateFormat(this.requireContext()).format(viewModel.dueDateInfo.createdDate);
         }
         this.getBinding().invoiceCreationDateEditText.setText(createdDateText);
         this.getBinding().dueDateEditText.setText(DateFormatUtils.getDateFormat(this.requireContext()).format(viewModel.dueDateInfo.dueDate));
         this.amount = String.valueOf(viewModel.dueDateInfo.createdDate);
         String.valueOf(viewModel.dueDateInfo.dueDate);
      }

      // Replaces the view model's DueDateInfo after the restore above, so later listeners write
      // into this new object built with 0.
      viewModel.dueDateInfo = new DueDateInfo(0);
      CreatedDateSetListener createdDateSetListener = new CreatedDateSetListener(dueTerms, this, calendar, viewModel);
      DueDateSetListener dueDateSetListener = new DueDateSetListener(calendar, this, viewModel);
      // The created-date listener, the due-date listener and the spinner listener all receive the
      // same Calendar instance.
      this.getBinding().createdDateCardView.setOnClickListener(new DatePickerClickListener(this, createdDateSetListener, calendar, 1));
      this.getBinding().dueDateCardView.setOnClickListener(new DueDateClickListener(dueTerms, this, calendar, dueDateSetListener));
      this.getBinding().saveCard.setOnClickListener(new InvoiceInfoSaveClickListener(this, 1, viewModel));
      // Spinner selections are only handled once this flag is set
      Ref.BooleanRef flag = new Ref.BooleanRef();
      this.getBinding().dueTermsSpinner.setOnItemSelectedListener(new DueTermsItemSelectedListener(flag, dueTerms, this, calendar, viewModel));
      // Posts a task holding the flag to the main thread with a 1000 ms delay, so spinner
      // selections reported during the first second fall in the ignored window.
      new Handler(Looper.getMainLooper()).postDelayed(new tasks.EnableFlagRunnable(2, flag), 1000L);
      return this.getBinding().getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
      ConstraintLayout root = this.getBinding().getRoot();
      // Applies the window insets to the root once the view exists.
      BaseFragment.setupInsets(root);
   }

   /**
    * Adds dueTermDays calendar days to the created date in the device time zone and returns it
    * formatted with the saved pattern, DateFormatUtils.DEFAULT_PATTERN if none is saved. Example: 10 March plus 30
    * gives 9 April.
    */
   public final String formatDueDate(long createdMillis, int dueTermDays) {
      // Converts the millis to a calendar date in the device zone and drops the time of day; 0
      // gives 1 January 1970 in UTC, or a neighbouring day in other zones.
      LocalDate currentDate = new Date(createdMillis).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
      LocalDate paymentDate = currentDate.plusDays((long)dueTermDays);
      String defaultPattern = DateFormatUtils.DEFAULT_PATTERN;
      // The pattern saved under InvoiceSettings.DATE_FORMAT is used as stored; a pattern that
      // DateTimeFormatter rejects throws IllegalArgumentException, which the spinner listener
      // catches and logs.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern((String)PreferenceHelper.get(this.requireContext(), InvoiceSettings.DATE_FORMAT, defaultPattern));
      // Stores midnight of the due date in the device zone, so a created date at 15:00 on 10 March
      // plus 30 days stores midnight of 9 April.
      long newDate = paymentDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
      // The due date is written only when the view model holds a DueDateInfo; the formatted text
      // is returned either way.
      if (this.getViewModel().dueDateInfo != null) {
         DueDateInfo dueDateInfo = this.getViewModel().dueDateInfo;
         dueDateInfo.dueDate = newDate;
      }

      return paymentDate.format(formatter);
   }
}

/*
 * Edits one task row of the current list held by the Data application: its text, done flag, one of
 * six sticky-note styles, a date, an alarm time with repeat, and an image. onCreate reloads the
 * stored tables and, when extra keyword0 is 2, fills the widgets from row rowIndex. Each tap then
 * changes fields such as selectedSlot, dateKey, alarmHour and repeatType, and sets modified. The
 * save button reloads the tables, writes the row (inserted at index 0 for a new task), schedules
 * or cancels an AlarmManager broadcast as alarmAction says, saves the tables, re-sorts and returns
 * to Record_1. Leaving while modified is set asks for confirmation first.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;

/**
 * One listener, onClick, serves every clickable view registered in onCreate and branches on the
 * view id.
 */
public class Planconfig extends Activity implements View.OnClickListener
{
    EditText memoEditText;
    private EditText subEditText;

    private TextView titleText;
    private TextView footerText;

    private ImageView photoView;
    /**
     * Drawable ids for the six sticky-note slots in their selected look, indexed by the style
     * number that Data.getState returns for State_Husen1 to State_Husen6. onCreate fills only
     * indices 1 to 11, 51 and 52; every other index keeps the int default 0.
     */
    int[] iconsOn = new int[100];
    private ImageView slotIcon1;
    private ImageView slotIcon2;
    private ImageView slotIcon3;
    private ImageView slotIcon4;
    private ImageView slotIcon5;
    private ImageView slotIcon6;

    /**
     * Unselected counterparts of iconsOn, filled for the same indices, so a slot swaps between
     * iconsOn[n] and iconsOff[n] for one style number n.
     */
    int[] iconsOff = new int[100];
    ImageView saveButton;

    private TableRow buttonRow;
    private ScrollView scrollView;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;

    private ImageView extraButton;
    private ImageView deleteButton;

    ImageView todayButton;
    ImageView tomorrowButton;
    ImageView pickDateButton;
    ImageView alarmButton;
    ImageView dailyRepeatButton;
    ImageView weeklyRepeatButton;
    ImageView monthlyRepeatButton;

    private CheckBox alarmCheckBox;

    int extraCounter = 0;
    /**
     * Which date button is lit: -1 none, 0 today, 1 tomorrow, 2 a date from the picker. Pressing
     * the lit today or tomorrow button again sets it back to -1.
     */
    int dateOption = -1;
    int dateShift = 0;
    Calendar dateCalendar;
    /**
     * Chosen date parts, with selectedMonth zero-based as Calendar.MONTH gives it; save also uses
     * them for the day of a scheduled notification.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;
    Calendar alarmCalendar;
    /**
     * Packed date, year * 10000 + month * 100 + day with the month zero-based; 0 means no date
     * chosen.
     */
    int dateKey;
    /**
     * True while an alarm time is set. Without it the repeat buttons only show a toast, and save
     * writes "00000000" instead of an alarm tag.
     */
    boolean hasAlarm;
    int alarmHour;
    int alarmMinute;
    TimePicker timePicker;
    Data appData;
    /**
     * Number in the last four digits of the alarm tag and the request code of its PendingIntent. 0
     * means the task has no id yet, so save takes a fresh one from NotificationCount.
     */
    private int notificationId = 0;
    /**
     * 0 no repeat, 1 daily, 2 weekly, 3 monthly, matching the branches of scheduleAlarm.
     */
    private int repeatType = 0;
    /**
     * What save does with the alarm: 1 one was loaded, 2 a new one needs an id and scheduling, 3
     * its time changed, 4 it was removed and must be cancelled. With 1 the alarm is scheduled
     * again only when modified is 1.
     */
    private int alarmAction = 0;
    /**
     * Alarm time read from the stored tag in onCreate, kept so save can spot a changed or removed
     * alarm; -1 in both means none was loaded.
     */
    private int originalHour = -1;
    private int originalMinute = -1;
    /**
     * From extra keyword0: 1 creates a new task placed at row 0, 2 edits the existing row
     * rowIndex. Any other value loads no row, and save writes none.
     */
    private int launchMode = 0;
    String memoText = "";
    /**
     * Row of application.currentList that mode 2 edits, from extra keyword2; the image button also
     * reads the photo entry at this row.
     */
    int rowIndex = 0;
    private String sourceTag = "0";
    private int flagValue = 0;
    int slotIndex = 0;
    /**
     * Sticky-note slot 1 to 6 currently selected, written to taskTypes on save. A new task starts
     * at 1.
     */
    private int selectedSlot;
    /**
     * Slot the row had when loaded, 0 for a new task; save compares it with selectedSlot to count
     * a changed slot.
     */
    private int savedSlot;
    /**
     * Set to 1 by any edit. handleBack asks before leaving when it is 1, and save schedules a
     * loaded alarm again only when it is 1.
     */
    int modified = 0;
    /**
     * Downsampled image decoded after the picker returns, shown in photoView.
     */
    private Bitmap previewBitmap;

    @Override
	protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.planconfig);
        appData = ((Data)getBaseContext().getApplicationContext());
        // Index 0 maps to no drawable in both tables.
        iconsOn[0] = 0;
        iconsOn[1] = R.drawable.ic1_1;
        iconsOn[2] = R.drawable.ic2_1;
        iconsOn[3] = R.drawable.ic3_1;
        iconsOn[4] = R.drawable.ic4_1;
        iconsOn[5] = R.drawable.ic5_1;
        iconsOn[6] = R.drawable.ic6_1;
        iconsOn[7] = R.drawable.ic7_1;
        iconsOn[8] = R.drawable.ic8_1;
        iconsOn[9] = R.drawable.ic9_1;
        iconsOn[10] = R.drawable.ic10_1;
        iconsOn[11] = R.drawable.ic11_1;
        iconsOn[51] = R.drawable.ic51_1;
        iconsOn[52] = R.drawable.ic52_1;
        iconsOff[0] = 0;
        iconsOff[1] = R.drawable.ic1_0;
        iconsOff[2] = R.drawable.ic2_0;
        iconsOff[3] = R.drawable.ic3_0;
        iconsOff[4] = R.drawable.ic4_0;
        iconsOff[5] = R.drawable.ic5_0;
        iconsOff[6] = R.drawable.ic6_0;
        iconsOff[7] = R.drawable.ic7_0;
        iconsOff[8] = R.drawable.ic8_0;
        iconsOff[9] = R.drawable.ic9_0;
        iconsOff[10] = R.drawable.ic10_0;
        iconsOff[11] = R.drawable.ic11_0;
        iconsOff[51] = R.drawable.ic51_0;
        iconsOff[52] = R.drawable.ic52_0;
        // Each view gets this activity as its click listener, so onClick receives every tap and
        // switches on the view id.
        photoView = ((ImageView)findViewById(R.id.imageView1));
        photoView.setOnClickListener(this);
        todayButton = ((ImageView)findViewById(R.id.imageView2));
        todayButton.setOnClickListener(this);
        tomorrowButton = ((ImageView)findViewById(R.id.imageView3));
        tomorrowButton.setOnClickListener(this);
        pickDateButton = ((ImageView)findViewById(R.id.imageView4));
        pickDateButton.setOnClickListener(this);
        alarmButton = ((ImageView)findViewById(R.id.imageView11));
        alarmButton.setOnClickListener(this);
        dailyRepeatButton = ((ImageView)findViewById(R.id.imageView12));
        dailyRepeatButton.setOnClickListener(this);
        weeklyRepeatButton = ((ImageView)findViewById(R.id.imageView13));
        weeklyRepeatButton.setOnClickListener(this);
        monthlyRepeatButton = ((ImageView)findViewById(R.id.imageView14));
        monthlyRepeatButton.setOnClickListener(this);
        buttonRow = ((TableRow)findViewById(R.id.tableRow1));
        buttonRow.setOnClickListener(this);
        scrollView = ((ScrollView)findViewById(R.id.ScrollView1));
        scrollView.setOnClickListener(this);
        leftLayout = ((LinearLayout)findViewById(R.id.linearlayout100));
        leftLayout.setOnClickListener(this);
        rightLayout = ((LinearLayout)findViewById(R.id.linearlayout101));
        rightLayout.setOnClickListener(this);
        extraButton = ((ImageView)findViewById(R.id.imageView10));
        extraButton.setOnClickListener(this);
        slotIcon1 = ((ImageView)findViewById(R.id.imageView51));
        slotIcon1.setOnClickListener(this);
        slotIcon2 = ((ImageView)findViewById(R.id.imageView52));
        slotIcon2.setOnClickListener(this);
        slotIcon3 = ((ImageView)findViewById(R.id.imageView53));
        slotIcon3.setOnClickListener(this);
        slotIcon4 = ((ImageView)findViewById(R.id.imageView54));
        slotIcon4.setOnClickListener(this);
        slotIcon5 = ((ImageView)findViewById(R.id.imageView55));
        slotIcon5.setOnClickListener(this);
        slotIcon6 = ((ImageView)findViewById(R.id.imageView56));
        slotIcon6.setOnClickListener(this);
        saveButton = ((ImageView)findViewById(R.id.imageView7));
        saveButton.setOnClickListener(this);
        deleteButton = ((ImageView)findViewById(R.id.imageView8));
        deleteButton.setOnClickListener(this);
        titleText = ((TextView)findViewById(R.id.textView1));
        titleText.setOnClickListener(this);
        // Requesting focus on the title keeps it off memoEditText when the screen opens.
        titleText.setFocusable(true);
        titleText.setFocusableInTouchMode(true);
        titleText.requestFocus();
        footerText = ((TextView)findViewById(R.id.textView15));

        // textView15 may be absent from the layout, so the footer is null-checked here and
        // wherever its font is set.
        if (footerText != null)
        {
            footerText.setOnClickListener(this);
        }

        // onCreate loads and reads the tables through this local.
        Data application = (Data)getApplication();
        Intent launchIntent = getIntent();
        // Extras: keyword0 is the launch mode, keyword1 the initial memo text, keyword2 the row
        // index, and keyword3 goes into sourceTag.
        launchMode = launchIntent.getIntExtra("keyword0", 0);
        memoText = launchIntent.getStringExtra("keyword1");
        rowIndex = launchIntent.getIntExtra("keyword2", 0);
        sourceTag = launchIntent.getStringExtra("keyword3");
        memoEditText = ((EditText)findViewById(R.id.editText1));
        alarmCheckBox = ((CheckBox)findViewById(R.id.checkBox1));
        // The watcher is added before setText fills the field below, so that first setText already
        // reaches MemoTextWatcher, which gets this activity.
        memoEditText.addTextChangedListener(new MemoTextWatcher(this));

        // All tables are reloaded from storage before the row is read. An I/O failure is only
        // printed, so the arrays keep whatever Data held before.
        try
        {
            application.loadSettings();
            application.loadDoneFlags();
            application.loadTypes();
            application.loadPhotos();
            application.loadDates();
            application.loadAlarms();
            application.loadRepeats();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // settings[14] picks the font: 1 keeps the default, and 2 to 6 each load one font file
        // from the app files directory into the title, footer, memo and checkbox. Any other value
        // also keeps the default. Integer.valueOf throws if the entry is not a number.
        if (Integer.valueOf(application.settings[14]).intValue() != 1)
        {
            if (Integer.valueOf(application.settings[14]).intValue() == 2)
            {
                titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));

                if (footerText != null)
                {
                    footerText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                }

                memoEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));

                if (subEditText != null)
                {
                    subEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                }

                alarmCheckBox.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            }
            else if (Integer.valueOf(application.settings[14]).intValue() == 3)
            {
                titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));

                if (footerText != null)
                {
                    footerText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                }

                memoEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));

                if (subEditText != null)
                {
                    subEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                }

                alarmCheckBox.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            }
            else if (Integer.valueOf(application.settings[14]).intValue() == 4)
            {
                titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));

                if (footerText != null)
                {
                    footerText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                }

                memoEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));

                if (subEditText != null)
                {
                    subEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                }

                alarmCheckBox.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            }
            else if (Integer.valueOf(application.settings[14]).intValue() == 5)
            {
                titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));

                if (footerText != null)
                {
                    footerText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                }

                memoEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));

                if (subEditText != null)
                {
                    subEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                }

                alarmCheckBox.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            }
            else if (Integer.valueOf(application.settings[14]).intValue() == 6)
            {
                titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));

                if (footerText != null)
                {
                    footerText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                }

                memoEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));

                if (subEditText != null)
                {
                    subEditText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                }

                alarmCheckBox.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            }
        }

        // Both modes show the text passed in keyword1.
        memoEditText.setText(memoText);

        // For a new task the done box starts unchecked and the screen counts as changed, so
        // backing out asks for confirmation even before any edit.
        if (launchMode == 1)
        {
            alarmCheckBox.setChecked(false);
            modified = 1;
        }
        else if (launchMode == 2)
        {
            // Edit mode copies the row's image path into the static Data.photoPath, which the
            // image button, the picker result and save all read.
            Data.photoPath = application.taskPhotos[application.currentList][rowIndex];

            if (Integer.valueOf(application.taskDoneFlags[application.currentList][rowIndex]).intValue() == 1)
            {
                alarmCheckBox.setChecked(true);
            }
            else
            {
                alarmCheckBox.setChecked(false);
            }
        }

        // Tag layout: HHmm followed by the four-digit notification id
        if (launchMode != 1 && launchMode == 2 && !"00000000".equals(application.taskAlarms[application.currentList][rowIndex]))
        {
            // Parsing example: the tag "07300012" gives hour 7, minute 30 and id 12, and
            // originalHour and originalMinute keep 7 and 30 so save can tell whether the time
            // changed.
            alarmAction = 1;
            hasAlarm = true;
            alarmHour = Integer.valueOf(application.taskAlarms[application.currentList][rowIndex].substring(0, 2)).intValue();
            alarmMinute = Integer.valueOf(application.taskAlarms[application.currentList][rowIndex].substring(2, 4)).intValue();
            notificationId = Integer.valueOf(application.taskAlarms[application.currentList][rowIndex].substring(4, 8)).intValue();
            repeatType = Integer.valueOf(application.taskRepeats[application.currentList][rowIndex]).intValue();
            originalHour = Integer.valueOf(application.taskAlarms[application.currentList][rowIndex].substring(0, 2)).intValue();
            originalMinute = Integer.valueOf(application.taskAlarms[application.currentList][rowIndex].substring(2, 4)).intValue();
            // The alarm icon is lit. Only the repeat button that matches the stored type is lit;
            // the others keep their layout images.
            alarmButton.setImageResource(R.drawable.alarm1);

            if (repeatType == 1)
            {
                dailyRepeatButton.setImageResource(R.drawable.mainiti1);
            }
            else if (repeatType == 2)
            {
                weeklyRepeatButton.setImageResource(R.drawable.maisyuu1);
            }
            else if (repeatType == 3)
            {
                monthlyRepeatButton.setImageResource(R.drawable.maituki1);
            }
        }

        // Mode 1 leaves dateKey at 0 here, and save then falls back to application.newTaskDate.
        if (launchMode == 1)
        {
            modified = 1;
        }
        else if (launchMode == 2 && Integer.valueOf(application.taskDates[application.currentList][rowIndex]).intValue() != 0)
        {
            // The date key is stored as year * 10000 + month * 100 + day
            dateKey = Integer.valueOf(application.taskDates[application.currentList][rowIndex]).intValue();
            // Unpacking example: for a key whose last four digits are 0305, selectedMonth is 3
            // (zero-based, the fourth month) and selectedDay is 5. The year is the digits above
            // those four.
            selectedYear = dateKey / 10000;
            selectedMonth = (dateKey - selectedYear * 10000) / 100;
            selectedDay = dateKey - (selectedYear * 10000 + selectedMonth * 100);
            dateCalendar = Calendar.getInstance();
            alarmCalendar = Calendar.getInstance();
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so dateCalendar is today at
            // midnight and the difference counts whole days from today.
            dateCalendar.set(dateCalendar.get(1), dateCalendar.get(2), dateCalendar.get(5), 0, 0, 0);
            alarmCalendar.set(selectedYear, selectedMonth, selectedDay, 0, 0, 0);

            // Milliseconds become seconds, minutes and whole hours, truncating at each step. A
            // date two days ahead gives about 48 hours and days 2.
            long seconds = (alarmCalendar.getTime().getTime() - dateCalendar.getTime().getTime()) / 1000L;
            long minutes = seconds / 60L;
            long hours = minutes / 60L;
            // Rounded, as the list does it: a 23- or 25-hour day still counts as one
            long days = Math.round(hours / 24.0);

            // Past dates also land here and light the today button.
            if (days <= 0L)
            {
                todayButton.setImageResource(R.drawable.today1);
                dateOption = 0;
            }
            else if (days == 1L)
            {
                tomorrowButton.setImageResource(R.drawable.tomorrow1);
                dateOption = 1;
            }
            else
            {
                pickDateButton.setImageResource(R.drawable.hizuke1);
                dateOption = 2;
            }
        }

        // The stored type 1 to 6 becomes both selectedSlot and savedSlot. Any other value leaves
        // both at 0, so no slot is lit.
        if (launchMode == 1)
        {
            selectedSlot = 1;
            modified = 1;
        }
        else if (launchMode == 2)
        {
            if (Integer.valueOf(application.taskTypes[application.currentList][rowIndex]).intValue() == 1)
            {
                selectedSlot = 1;
                savedSlot = 1;
            }
            else if (Integer.valueOf(application.taskTypes[application.currentList][rowIndex]).intValue() == 2)
            {
                selectedSlot = 2;
                savedSlot = 2;
            }
            else if (Integer.valueOf(application.taskTypes[application.currentList][rowIndex]).intValue() == 3)
            {
                selectedSlot = 3;
                savedSlot = 3;
            }
            else if (Integer.valueOf(application.taskTypes[application.currentList][rowIndex]).intValue() == 4)
            {
                selectedSlot = 4;
                savedSlot = 4;
            }
            else if (Integer.valueOf(application.taskTypes[application.currentList][rowIndex]).intValue() == 5)
            {
                selectedSlot = 5;
                savedSlot = 5;
            }
            else if (Integer.valueOf(application.taskTypes[application.currentList][rowIndex]).intValue() == 6)
            {
                selectedSlot = 6;
                savedSlot = 6;
            }
        }

        // Each of the six slots shows its style from State_HusenN, lit only for selectedSlot. The
        // same six calls repeat in each slot case of onClick.
        if (selectedSlot == 1)
        {
            slotIcon1.setImageResource(iconsOn[Data.getState("State_Husen1")]);
        }
        else
        {
            slotIcon1.setImageResource(iconsOff[Data.getState("State_Husen1")]);
        }

        if (selectedSlot == 2)
        {
            slotIcon2.setImageResource(iconsOn[Data.getState("State_Husen2")]);
        }
        else
        {
            slotIcon2.setImageResource(iconsOff[Data.getState("State_Husen2")]);
        }

        if (selectedSlot == 3)
        {
            slotIcon3.setImageResource(iconsOn[Data.getState("State_Husen3")]);
        }
        else
        {
            slotIcon3.setImageResource(iconsOff[Data.getState("State_Husen3")]);
        }

        if (selectedSlot == 4)
        {
            slotIcon4.setImageResource(iconsOn[Data.getState("State_Husen4")]);
        }
        else
        {
            slotIcon4.setImageResource(iconsOff[Data.getState("State_Husen4")]);
        }

        if (selectedSlot == 5)
        {
            slotIcon5.setImageResource(iconsOn[Data.getState("State_Husen5")]);
        }
        else
        {
            slotIcon5.setImageResource(iconsOff[Data.getState("State_Husen5")]);
        }

        if (selectedSlot == 6)
        {
            slotIcon6.setImageResource(iconsOn[Data.getState("State_Husen6")]);
        }
        else
        {
            slotIcon6.setImageResource(iconsOff[Data.getState("State_Husen6")]);
        }

        // Input type 1 is InputType.TYPE_CLASS_TEXT with no multi-line flag. EnterKeyHandler gets
        // this activity to act on key presses.
        memoEditText.setInputType(1);
        memoEditText.setOnKeyListener(new EnterKeyHandler(this));
        // 8 is View.GONE, so the image view starts hidden.
        photoView.setVisibility(8);
    }

    /**
     * Passes Data.cancelAlarm the notification id, which scheduleAlarm used as the PendingIntent
     * request code.
     */
    final void cancelAlarm(int requestCode)
    {
        ((Data)getApplication()).cancelAlarm(requestCode);
    }

    @Override
    public void onClick(View view)
    {
        // Each click creates a fresh WidgetRefresher and gets the Data application; only the save
        // branch uses the refresher.
        WidgetRefresher widgetUpdater = new WidgetRefresher();
        Data application = (Data)getApplication();

        switch (view.getId())
        {
            default:
                break;

            case R.id.imageView1:
                try
                {
                    application.loadPhotos();
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                // A group of "0" means the task has no image yet, so the user is asked to pick
                // one. Otherwise the stored image path in Data.photoPath is shared through a
                // chooser.
                if (application.taskPhotos[application.currentList][rowIndex].equals("0"))
                {
                    modified = 1;

                    // Analytics events go through logSelectContent only when Data.debugMode is 0;
                    // the same guard appears wherever events are logged.
                    if (Data.debugMode == 0)
                    {
                        application.logSelectContent("PlanConfigImage", "PlanConfig_SetImage");
                    }

                    // CameraOrGallery is started with keyword0 2 and request code 1, and
                    // onActivityResult then reads the path it leaves in Data.photoPath.
                    Intent pickIntent = new Intent(this, CameraOrGallery.class);
                    pickIntent.putExtra("keyword0", 2);
                    startActivityForResult(pickIntent, 1);
                }
                else
                {
                    if (Data.debugMode == 0)
                    {
                        application.logSelectContent("PlanConfigImage", "PlanConfig_GetImage");
                    }

                    File imageFile = new File(Data.photoPath);
                    Uri imageUri = Uri.parse("file://" + imageFile.getAbsolutePath());
                    // Shared as a stream, which is what EXTRA_STREAM is read with
                    Intent viewIntent = new Intent(Intent.ACTION_SEND);
                    viewIntent.setType("image/jpeg");
                    viewIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    Intent chooserIntent = Intent.createChooser(viewIntent, "Share image using");
                    startActivity(chooserIntent);
                }

                return;

            // Taps on the background areas behave like the back key.
            case R.id.ScrollView1:
            case R.id.tableRow1:
                handleBack();
                return;

            case R.id.linearlayout100:
            case R.id.linearlayout101:
                handleBack();
                return;

            // With an alarm set, the dialog offers change, back and remove; without one, it offers
            // only add and back.
            case R.id.imageView11:
                if (hasAlarm)
                {
                    showEditTimeDialog();
                }
                else
                {
                    showAddTimeDialog();
                }

                return;

            // The three repeat buttons act as a radio group that can also be empty. Pressing the
            // lit one sets repeatType to 0, and pressing another lights it and dims the other two.
            // Without an alarm time, a toast asks the user to pick the time first.
            case R.id.imageView12:
                if (hasAlarm)
                {
                    modified = 1;

                    if (repeatType == 1)
                    {
                        repeatType = 0;
                        dailyRepeatButton.setImageResource(R.drawable.mainiti2);
                    }
                    else
                    {
                        repeatType = 1;
                        dailyRepeatButton.setImageResource(R.drawable.mainiti1);
                        weeklyRepeatButton.setImageResource(R.drawable.maisyuu2);
                        monthlyRepeatButton.setImageResource(R.drawable.maituki2);
                    }
                }
                else
                {
                    Toast.makeText(getBaseContext(), "先に通知の時間を選択してください", 1).show();
                }

                return;

            case R.id.imageView13:
                if (hasAlarm)
                {
                    modified = 1;

                    if (repeatType == 2)
                    {
                        repeatType = 0;
                        weeklyRepeatButton.setImageResource(R.drawable.maisyuu2);
                    }
                    else
                    {
                        repeatType = 2;
                        dailyRepeatButton.setImageResource(R.drawable.mainiti2);
                        weeklyRepeatButton.setImageResource(R.drawable.maisyuu1);
                        monthlyRepeatButton.setImageResource(R.drawable.maituki2);
                    }
                }
                else
                {
                    Toast.makeText(getBaseContext(), "先に通知の時間を選択してください", 1).show();
                }

                return;

            case R.id.imageView14:
                if (hasAlarm)
                {
                    modified = 1;

                    if (repeatType == 3)
                    {
                        repeatType = 0;
                        monthlyRepeatButton.setImageResource(R.drawable.maituki2);
                    }
                    else
                    {
                        repeatType = 3;
                        dailyRepeatButton.setImageResource(R.drawable.mainiti2);
                        weeklyRepeatButton.setImageResource(R.drawable.maisyuu2);
                        monthlyRepeatButton.setImageResource(R.drawable.maituki1);
                    }
                }
                else
                {
                    Toast.makeText(getBaseContext(), "先に通知の時間を選択してください", 1).show();
                }

                return;

            // Toggle: a second press clears the date through resetDateButtons, which also drops
            // the alarm time and dims the alarm and repeat icons. A first press packs today's
            // year, zero-based month and day into dateKey.
            case R.id.imageView2:
                modified = 1;

                if (dateOption == 0)
                {
                    dateOption = -1;
                    resetDateButtons();
                }
                else
                {
                    dateOption = 0;
                    dateShift = 0;
                    dateCalendar = Calendar.getInstance();
                    selectedYear = dateCalendar.get(Calendar.YEAR);
                    selectedMonth = dateCalendar.get(Calendar.MONTH);
                    selectedDay = dateCalendar.get(Calendar.DAY_OF_MONTH);
                    dateKey = selectedYear * 10000 + selectedMonth * 100 + selectedDay;
                    todayButton.setImageResource(R.drawable.today1);
                    tomorrowButton.setImageResource(R.drawable.tomorrow2);
                    pickDateButton.setImageResource(R.drawable.hizuke2);
                }

                return;

            // Works like the today button but one day ahead. Calendar.add rolls the month and year
            // over, so the last day of a month yields the first day of the next.
            case R.id.imageView3:
                modified = 1;

                if (dateOption == 1)
                {
                    dateOption = -1;
                    resetDateButtons();
                }
                else
                {
                    dateOption = 1;
                    dateShift = 0;
                    dateCalendar = Calendar.getInstance();
                    dateCalendar.add(Calendar.DATE, 1);
                    selectedYear = dateCalendar.get(Calendar.YEAR);
                    selectedMonth = dateCalendar.get(Calendar.MONTH);
                    selectedDay = dateCalendar.get(Calendar.DAY_OF_MONTH);
                    dateKey = selectedYear * 10000 + selectedMonth * 100 + selectedDay;
                    todayButton.setImageResource(R.drawable.today2);
                    tomorrowButton.setImageResource(R.drawable.tomorrow1);
                    pickDateButton.setImageResource(R.drawable.hizuke2);
                }

                return;

            // With no key yet the picker opens on today, otherwise on the stored parts.
            // PlanDateSetListener receives this activity to handle the chosen date.
            case R.id.imageView4:
                try
                {
                    application.loadDates();
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                Calendar today = Calendar.getInstance();

                if (dateKey == 0)
                {
                    selectedYear = today.get(Calendar.YEAR);
                    selectedMonth = today.get(Calendar.MONTH);
                    selectedDay = today.get(Calendar.DAY_OF_MONTH);
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new PlanDateSetListener(this), selectedYear, selectedMonth, selectedDay);
                datePickerDialog.show();
                return;

            // Selecting a slot lights it with iconsOn and dims the other five with iconsOff. Only
            // selectedSlot changes here; it reaches storage when the row is saved.
            case R.id.imageView51:
                modified = 1;
                selectedSlot = 1;
                slotIcon1.setImageResource(iconsOn[Data.getState("State_Husen1")]);
                slotIcon2.setImageResource(iconsOff[Data.getState("State_Husen2")]);
                slotIcon3.setImageResource(iconsOff[Data.getState("State_Husen3")]);
                slotIcon4.setImageResource(iconsOff[Data.getState("State_Husen4")]);
                slotIcon5.setImageResource(iconsOff[Data.getState("State_Husen5")]);
                slotIcon6.setImageResource(iconsOff[Data.getState("State_Husen6")]);
                return;

            case R.id.imageView52:
                modified = 1;
                selectedSlot = 2;
                slotIcon1.setImageResource(iconsOff[Data.getState("State_Husen1")]);
                slotIcon2.setImageResource(iconsOn[Data.getState("State_Husen2")]);
                slotIcon3.setImageResource(iconsOff[Data.getState("State_Husen3")]);
                slotIcon4.setImageResource(iconsOff[Data.getState("State_Husen4")]);
                slotIcon5.setImageResource(iconsOff[Data.getState("State_Husen5")]);
                slotIcon6.setImageResource(iconsOff[Data.getState("State_Husen6")]);
                return;

            case R.id.imageView53:
                modified = 1;
                selectedSlot = 3;
                slotIcon1.setImageResource(iconsOff[Data.getState("State_Husen1")]);
                slotIcon2.setImageResource(iconsOff[Data.getState("State_Husen2")]);
                slotIcon3.setImageResource(iconsOn[Data.getState("State_Husen3")]);
                slotIcon4.setImageResource(iconsOff[Data.getState("State_Husen4")]);
                slotIcon5.setImageResource(iconsOff[Data.getState("State_Husen5")]);
                slotIcon6.setImageResource(iconsOff[Data.getState("State_Husen6")]);
                return;

            case R.id.imageView54:
                modified = 1;
                selectedSlot = 4;
                slotIcon1.setImageResource(iconsOff[Data.getState("State_Husen1")]);
                slotIcon2.setImageResource(iconsOff[Data.getState("State_Husen2")]);
                slotIcon3.setImageResource(iconsOff[Data.getState("State_Husen3")]);
                slotIcon4.setImageResource(iconsOn[Data.getState("State_Husen4")]);
                slotIcon5.setImageResource(iconsOff[Data.getState("State_Husen5")]);
                slotIcon6.setImageResource(iconsOff[Data.getState("State_Husen6")]);
                return;

            case R.id.imageView55:
                modified = 1;
                selectedSlot = 5;
                slotIcon1.setImageResource(iconsOff[Data.getState("State_Husen1")]);
                slotIcon2.setImageResource(iconsOff[Data.getState("State_Husen2")]);
                slotIcon3.setImageResource(iconsOff[Data.getState("State_Husen3")]);
                slotIcon4.setImageResource(iconsOff[Data.getState("State_Husen4")]);
                slotIcon5.setImageResource(iconsOn[Data.getState("State_Husen5")]);
                slotIcon6.setImageResource(iconsOff[Data.getState("State_Husen6")]);
                return;

            case R.id.imageView56:
                modified = 1;
                selectedSlot = 6;
                slotIcon1.setImageResource(iconsOff[Data.getState("State_Husen1")]);
                slotIcon2.setImageResource(iconsOff[Data.getState("State_Husen2")]);
                slotIcon3.setImageResource(iconsOff[Data.getState("State_Husen3")]);
                slotIcon4.setImageResource(iconsOff[Data.getState("State_Husen4")]);
                slotIcon5.setImageResource(iconsOff[Data.getState("State_Husen5")]);
                slotIcon6.setImageResource(iconsOn[Data.getState("State_Husen6")]);
                return;

            // Save reloads every table from storage so the write starts from the stored copy. It
            // then works out alarmAction, writes the row, schedules or cancels the alarm, saves
            // the tables, re-sorts, refreshes the widget and returns to Record_1.
            case R.id.imageView7:
                try
                {
                    application.loadSettings();
                    application.loadNames();
                    application.loadTypes();
                    application.loadPlans();
                    application.loadPhotos();
                    application.loadDates();
                    application.loadAlarms();
                    application.loadRepeats();
                    application.loadTimes();
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                // Choosing alarmAction: a set alarm with id 0 is new (2). A set alarm with an id
                // and a time other than the loaded one is 3. No alarm but a loaded time is 4.
                if (hasAlarm)
                {
                    if (notificationId == 0)
                    {
                        alarmAction = 2;
                        // The counter is raised before use, so the new id is one more than the
                        // stored count; the same value goes into the tag below.
                        Data.setState("NotificationCount", Data.getState("NotificationCount") + 1);
                        notificationId = Data.getState("NotificationCount");

                        if (Data.debugMode == 0)
                        {
                            application.logSelectContent("PlanconfigNotification", "ADD");
                        }
                    }
                    else if (originalHour != alarmHour || originalMinute != alarmMinute)
                    {
                        alarmAction = 3;
                    }
                }
                else if (originalHour != -1 || originalMinute != -1)
                {
                    alarmAction = 4;
                }

                Intent intent;

                // Only modes 1 and 2 write a row; other modes skip straight to alarm handling and
                // saving.
                if (launchMode == 1)
                {
                    // settings[currentList + 30] holds the row count of the current list. It is
                    // raised before the shift, so the loop starts at the old last index, count - 2.
                    application.settings[application.currentList + 30] = String.valueOf(Integer.valueOf(application.settings[application.currentList + 30]).intValue() + 1);

                    // Shift existing rows down so the new task goes in at index 0
                    for (int row = Integer.valueOf(application.settings[application.currentList + 30]).intValue() - 2; row >= 0; --row)
                    {
                        // Example: with two rows the count becomes 3, and the loop moves row 1 to
                        // 2, then row 0 to 1. Going downward copies each row before it is
                        // overwritten. All nine tables move together so one index stays one task.
                        application.taskNames[application.currentList][row + 1] = application.taskNames[application.currentList][row];
                        application.taskDoneFlags[application.currentList][row + 1] = application.taskDoneFlags[application.currentList][row];
                        application.taskTypes[application.currentList][row + 1] = application.taskTypes[application.currentList][row];
                        application.taskPlans[application.currentList][row + 1] = application.taskPlans[application.currentList][row];
                        application.taskPhotos[application.currentList][row + 1] = application.taskPhotos[application.currentList][row];
                        application.taskDates[application.currentList][row + 1] = application.taskDates[application.currentList][row];
                        application.taskAlarms[application.currentList][row + 1] = application.taskAlarms[application.currentList][row];
                        application.taskRepeats[application.currentList][row + 1] = application.taskRepeats[application.currentList][row];
                        application.taskTimes[application.currentList][row + 1] = application.taskTimes[application.currentList][row];
                    }

                    // With no text, the task is named after the image file. When Data.photoPath
                    // parses as a number it holds no path, and the name is left as it was.
                    if (memoEditText.getText().toString().length() == 0)
                    {
                        if (!isNumeric(Data.photoPath))
                        {
                            File imageFile = new File(Data.photoPath);
                            application.taskNames[application.currentList][0] = imageFile.getName();
                        }
                    }
                    else
                    {
                        application.taskNames[application.currentList][0] = memoEditText.getText().toString().replace("\n", "").replace(",", "、");
                    }

                    // A new row starts not done, with plan "0", time "0" and the chosen slot.
                    application.taskDoneFlags[application.currentList][0] = "0";
                    application.taskTypes[application.currentList][0] = String.valueOf(selectedSlot);
                    application.taskPlans[application.currentList][0] = "0";
                    application.taskPhotos[application.currentList][0] = Data.photoPath;
                    // A date chosen on the date buttons wins; without one, the date picked on the
                    // main screen (application.newTaskDate) is kept.
                    application.taskDates[application.currentList][0] = String.valueOf(dateKey != 0 ? dateKey : application.newTaskDate);

                    if (hasAlarm)
                    {
                        // Tag example: 9:05 with count 12 gives "09050012", with the hour and
                        // minute padded to two digits and the id to four.
                        application.taskAlarms[application.currentList][0] = String.format("%02d", Integer.valueOf(alarmHour)) + String.format("%02d", Integer.valueOf(alarmMinute)) + String.format("%04d", Integer.valueOf(Data.getState("NotificationCount")));
                        application.taskRepeats[application.currentList][0] = String.valueOf(repeatType);
                    }
                    else
                    {
                        application.taskAlarms[application.currentList][0] = "00000000";
                        application.taskRepeats[application.currentList][0] = "0";
                    }

                    application.taskTimes[application.currentList][0] = "0";
                }
                else if (launchMode == 2)
                {
                    // Edit mode stores the text after the same newline and comma cleanup. An empty
                    // field stores an empty name, without the image-name fallback of mode 1.
                    application.taskNames[application.currentList][rowIndex] = memoEditText.getText().toString().replace("\n", "").replace(",", "、");

                    // alarmCheckBox holds the done state: checked stores "1", and unchecked stores
                    // "0" and also resets the plan entry to "0".
                    if (alarmCheckBox.isChecked())
                    {
                        application.taskDoneFlags[application.currentList][rowIndex] = "1";
                    }
                    else
                    {
                        application.taskDoneFlags[application.currentList][rowIndex] = "0";
                        application.taskPlans[application.currentList][rowIndex] = "0";
                    }

                    application.taskTypes[application.currentList][rowIndex] = String.valueOf(selectedSlot);
                    application.taskPhotos[application.currentList][rowIndex] = Data.photoPath;
                    // Here dateKey is stored even when it is 0, so clearing the date in edit mode
                    // saves 0 rather than a fallback.
                    application.taskDates[application.currentList][rowIndex] = String.valueOf(dateKey);

                    if (hasAlarm)
                    {
                        application.taskAlarms[application.currentList][rowIndex] = String.format("%02d", Integer.valueOf(alarmHour)) + String.format("%02d", Integer.valueOf(alarmMinute)) + String.format("%04d", Integer.valueOf(notificationId));
                        application.taskRepeats[application.currentList][rowIndex] = String.valueOf(repeatType);
                    }
                    else
                    {
                        application.taskAlarms[application.currentList][rowIndex] = "00000000";
                        application.taskRepeats[application.currentList][rowIndex] = "0";
                    }
                }

                // settings[137] counts saves that pick a slot other than 1 and other than the
                // loaded one. For a new task savedSlot is 0, so every slot but 1 counts.
                if (selectedSlot != 1 && selectedSlot != savedSlot)
                {
                    application.settings[137] = String.valueOf(Integer.parseInt(application.settings[137]) + 1);

                    if (Data.debugMode == 0)
                    {
                        application.logSelectContent("Planconfig_husen", "Planconfig_husen" + selectedSlot);
                    }
                }

                Calendar alarmTime;

                // Action 2 schedules under the new count. Action 3, or any set alarm while
                // modified is 1, schedules again under notificationId. Action 4 cancels. Otherwise
                // the alarm is left alone. Fields 1, 2, 5, 11, 12 and 13 are year, month, day of
                // month, hour of day, minute and second.
                if (alarmAction == 2)
                {
                    alarmTime = Calendar.getInstance();
                    // The calendar starts from the present moment, so only the listed fields are
                    // replaced and the milliseconds stay as they are now.
                    alarmTime.setTimeInMillis(System.currentTimeMillis());
                    alarmTime.set(1, selectedYear);
                    alarmTime.set(2, selectedMonth);
                    alarmTime.set(5, selectedDay);
                    alarmTime.set(11, alarmHour);
                    alarmTime.set(12, alarmMinute);
                    alarmTime.set(13, 0);
                    scheduleAlarm(Data.getState("NotificationCount"), memoEditText.getText().toString(), alarmTime, repeatType);
                }
                else if (alarmAction != 3 && (!hasAlarm || modified != 1))
                {
                    if (alarmAction == 4)
                    {
                        cancelAlarm(notificationId);
                    }
                }
                else
                {
                    alarmTime = Calendar.getInstance();
                    alarmTime.setTimeInMillis(System.currentTimeMillis());
                    alarmTime.set(1, selectedYear);
                    alarmTime.set(2, selectedMonth);
                    alarmTime.set(5, selectedDay);
                    alarmTime.set(11, alarmHour);
                    alarmTime.set(12, alarmMinute);
                    alarmTime.set(13, 0);
                    scheduleAlarm(notificationId, memoEditText.getText().toString(), alarmTime, repeatType);
                }

                // Settings go through writeRow and the nine task tables through saveTable, each
                // with its own numeric slot. A failure is only printed, and the flow still sorts
                // and leaves.
                try
                {
                    application.writeRow(application.settings, 1);
                    application.saveTable(application.taskNames, 2);
                    application.saveTable(application.taskDoneFlags, 3);
                    application.saveTable(application.taskTypes, 4);
                    application.saveTable(application.taskPlans, 5);
                    application.saveTable(application.taskPhotos, 6);
                    application.saveTable(application.taskDates, 7);
                    application.saveTable(application.taskAlarms, 10);
                    application.saveTable(application.taskRepeats, 11);
                    application.saveTable(application.taskTimes, 12);
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                // Sort state 3, 4 or 5 selects sortTasksByDesign, sortTasksByDate or
                // sortTasksByRegistration; other values leave the rows in stored order.
                if (Data.getState("Sort") == 3)
                {
                    application.sortTasksByDesign();
                }
                else if (Data.getState("Sort") == 4)
                {
                    application.sortTasksByDate();
                }
                else if (Data.getState("Sort") == 5)
                {
                    application.sortTasksByRegistration();
                }

                widgetUpdater.refresh(getBaseContext());

                // The raw field text is checked, so the toast appears whenever the typed text held
                // a comma that the stored name has as 、.
                if (memoEditText.getText().toString().indexOf(",") != -1)
                {
                    Toast.makeText(this, "「,」が入っている為、「,」→「、」に変更して登録させていただきました。申し訳ありません。", 1).show();
                }

                intent = new Intent(this, Record_1.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing Record_1 in the task
                // is brought back and the activities above it, this one included, are finished.
                intent.setFlags(67108864);
                startActivity(intent);
                return;

            // Delete asks first. ResetConfirmListener gets this activity and the application for
            // the yes button, and PlanconfigDialogListener handles no.
            case R.id.imageView8:
                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this);
                deleteBuilder.setTitle("予定タスクの削除");
                deleteBuilder.setMessage("実行すると元に戻りません\n削除しますか？");
                deleteBuilder.setNeutralButton("はい", new ResetConfirmListener(this, application));
                deleteBuilder.setNegativeButton("いいえ", new PlanconfigDialogListener(this));
                deleteBuilder.show();
                return;
        }
    }

    /**
     * Back goes through the same unsaved-changes check as the background taps.
     */
    @Override
	public void onBackPressed()
    {
        handleBack();
    }

    /**
     * Request 1 decodes the picked file at Data.photoPath in two passes, request 2 sends the
     * returned Uri to a crop activity, and request 3 shows the cropped bitmap.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Data application = (Data)getApplication();
        new Intent();

        Uri imageUri;

        // -1 is Activity.RESULT_OK. Request 1 returns with the image path already in
        // Data.photoPath.
        if (requestCode == 1 && resultCode == -1)
        {
            Intent launchIntent = getIntent();
            File imageFile = new File(Data.photoPath);

            FileInputStream stream;

            try
            {
                stream = new FileInputStream(imageFile);
            }
            catch (FileNotFoundException e)
            {
                stream = null;
                e.printStackTrace();
            }

            // The first pass, with inJustDecodeBounds, reads only the size into outWidth and
            // outHeight, with no pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int sampleSize = 1;

            // Downsample large images to roughly 500,000 pixels
            if (width * height > 548576)
            {
                // Example: 2000 x 1500 is 3,000,000 pixels; divided by 500,000 that is 6, whose
                // root is about 2.45, and adding 1 then truncating gives sampleSize 3. At or below
                // 548,576 pixels the image keeps sampleSize 1.
                sampleSize = (int)(Math.sqrt(width * height / 500000.0D) + 1.0D);
            }

            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            // The second pass opens a fresh stream because the first one has been read and closed.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            imageFile = new File(Data.photoPath);

            try
            {
                stream = new FileInputStream(imageFile);
            }
            catch (FileNotFoundException e)
            {
                stream = null;
                e.printStackTrace();
            }

            previewBitmap = BitmapFactory.decodeStream(stream, null, options);

            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            photoView.setImageBitmap(previewBitmap);
        }
        else if (requestCode == 1 && resultCode != -1)
        {
            Data resultApplication = (Data)getApplication();
        }
        else if (requestCode == 2)
        {
            // A cancelled pick ends here without cropping.
            if (resultCode != -1)
            {
                return;
            }

            imageUri = data.getData();
            // Asks the camera crop action for a 200 x 200 square with scaling, returned as bitmap
            // data in the result extras under "data", which the request 3 branch reads.
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setData(imageUri);
            cropIntent.putExtra("outputX", 200);
            cropIntent.putExtra("outputY", 200);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, 3);
        }
        else if (requestCode == 3)
        {
            // The cropped bitmap goes straight into photoView; previewBitmap is left as it was.
            Bitmap croppedBitmap = (Bitmap)data.getExtras().getParcelable("data");
            photoView.setImageBitmap(croppedBitmap);
        }
    }

    /**
     * This is true only when the whole text parses as an int. A numeric Data.photoPath is taken to
     * mean there is no image path.
     */
    public boolean isNumeric(String text)
    {
        // Example: "0", the value stored for a task without an image, returns true, while an
        // absolute file path returns false.
        try
        {
            Integer.parseInt(text);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * Clears the date key and the alarm time and dims every date, alarm and repeat icon.
     * dateOption, repeatType and notificationId keep their values. With hasAlarm false, save
     * stores "00000000" and, if an alarm was loaded, cancels it.
     */
    void resetDateButtons()
    {
        dateKey = 0;
        todayButton.setImageResource(R.drawable.today2);
        tomorrowButton.setImageResource(R.drawable.tomorrow2);
        pickDateButton.setImageResource(R.drawable.hizuke2);
        alarmButton.setImageResource(R.drawable.alarm2);
        dailyRepeatButton.setImageResource(R.drawable.mainiti2);
        weeklyRepeatButton.setImageResource(R.drawable.maisyuu2);
        monthlyRepeatButton.setImageResource(R.drawable.maituki2);
        hasAlarm = false;
        alarmHour = 0;
        alarmMinute = 0;
    }

    /**
     * Sends a broadcast to AlarmReceiver at the calendar's time, with extras RequestCode and
     * description. The id is the PendingIntent request code, and flag 134217728 is
     * PendingIntent.FLAG_UPDATE_CURRENT, so scheduling again with the same id replaces the earlier
     * alarm. Type 0 is AlarmManager.RTC_WAKEUP.
     */
    private void scheduleAlarm(int id, String description, Calendar calendar, int repeat)
    {
        Data application = (Data)getApplication();
        Intent intent = new Intent(getBaseContext(), AlarmReceiver.class);
        intent.putExtra("RequestCode", id);
        intent.putExtra("description", new String(description).replace("\n", "").replace(",", "\u3001"));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getBaseContext(), id, intent, 134217728);
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

        // Repeat 0 fires once, and 1 and 2 repeat every 86,400,000 ms (one day) and 604,800,000 ms
        // (seven days). A value above 3 schedules nothing.
        if (repeat == 0)
        {
            if (Data.debugMode == 0)
            {
                application.logSelectContent("PlanconfigNotification", "1Kai");
            }

            alarmManager.set(0, calendar.getTimeInMillis(), pendingIntent);
        }
        else if (repeat == 1)
        {
            if (Data.debugMode == 0)
            {
                application.logSelectContent("PlanconfigNotification", "KurikaesiMainiti");
            }

            alarmManager.setRepeating(0, calendar.getTimeInMillis(), 86400000L, pendingIntent);
        }
        else if (repeat == 2)
        {
            if (Data.debugMode == 0)
            {
                application.logSelectContent("PlanconfigNotification", "KurikaesiMaisyu");
            }

            alarmManager.setRepeating(0, calendar.getTimeInMillis(), 604800000L, pendingIntent);
        }
        else if (repeat == 3)
        {
            if (Data.debugMode == 0)
            {
                application.logSelectContent("PlanconfigNotification", "KurikaesiMaituki");
            }

            // Monthly uses the length of the alarm's own month, so a 30-day month gives 30 *
            // 86,400,000 ms. The interval is fixed when it is set, so every later firing comes
            // that many days after the one before.
            int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            alarmManager.setRepeating(0, calendar.getTimeInMillis(), daysInMonth * 86400000L, pendingIntent);
        }
    }

    /**
     * Unsaved changes open a confirmation dialog, where PlanconfigRecordListener handles yes and
     * PlanconfigDismissListener handles no. Without changes it goes straight to Record_1 with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void handleBack()
    {
        if (modified == 1)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("トップ画面に戻ります");
            builder.setMessage("このまま実行するとデータは保存されません。よろしいですか？　　　保存するには鉛筆マークで保存出来ます。");
            builder.setNeutralButton("はい", new PlanconfigRecordListener(this));
            builder.setNegativeButton("いいえ", new PlanconfigDismissListener(this));
            builder.show();
        }
        else
        {
            Intent intent = new Intent(this, Record_1.class);
            intent.setFlags(67108864);
            startActivity(intent);
        }
    }

    /**
     * Builds a dialog around a 24-hour TimePicker from layout about, starting at the current alarm
     * time or at the present time. The picker is kept in the timePicker field, where listeners
     * given this activity can reach it. PlanconfigDateTimeListener gets two fresh Calendars,
     * PlanconfigNoOpListener handles back and PlanResetClickListener handles removing the alarm.
     */
    void showEditTimeDialog()
    {
        Calendar now = Calendar.getInstance();
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.about, null, false);
        timePicker = ((TimePicker)dialogView.findViewById(R.id.timePicker1));
        timePicker.setIs24HourView(true);

        if (hasAlarm)
        {
            timePicker.setCurrentHour(alarmHour);
            timePicker.setCurrentMinute(alarmMinute);
        }
        else
        {
            timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("アラーム");
        builder.setView(dialogView);
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        builder.setPositiveButton("変更", new PlanconfigDateTimeListener(this, firstCalendar, secondCalendar));
        builder.setNeutralButton("戻る", new PlanconfigNoOpListener(this));
        builder.setNegativeButton("アラーム解除", new PlanResetClickListener(this));
        builder.show();
    }

    /**
     * Same dialog as showEditTimeDialog without the remove button, and with the positive button
     * labelled for adding. onClick calls it only when hasAlarm is false, so the picker starts at
     * the present time.
     */
    void showAddTimeDialog()
    {
        Calendar now = Calendar.getInstance();
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.about, null, false);
        timePicker = ((TimePicker)dialogView.findViewById(R.id.timePicker1));
        timePicker.setIs24HourView(true);

        if (hasAlarm)
        {
            timePicker.setCurrentHour(alarmHour);
            timePicker.setCurrentMinute(alarmMinute);
        }
        else
        {
            timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("アラーム");
        builder.setView(dialogView);
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        builder.setPositiveButton("追加", new PlanconfigDateTimeListener(this, firstCalendar, secondCalendar));
        builder.setNeutralButton("戻る", new PlanconfigNoOpListener(this));
        builder.show();
    }
}

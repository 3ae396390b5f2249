/*
 * Builds a settings menu screen of eight tappable rows, each with a label, that start other
 * screens or open a web form. onCreate loads the shared settings through the Application object
 * cast to Data. It then sets up the debug label and hides the fifth row when Data.defaultPriority
 * is not 1. It also styles the background, label typeface and label text size from settings
 * entries 24, 14 and 26. onClick is the one listener for labels and rows: a label tap is forwarded
 * to its row with performClick, and the row's branch starts the target. onRestart either sends the
 * user to the Pass screen or reapplies the same styling, and the back key opens Record_1.
 */
package canary.yranac.todolist.free;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Passes itself as the click listener to every view it wires up, so all taps arrive in onClick and
 * are told apart only by view id.
 */
public class Config_1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Its text comes from Data.debugMode, but whether it is shown comes from settings[131], so the
     * two can disagree.
     */
    private TextView debugModeLabel;
    /**
     * Label fields follow their layout ids (textView1, 4, 7, 10, 13, 16, 19, 22); onCreate and
     * onRestart give all eight the same font and size.
     */
    private TextView firstLabel, fourthLabel, seventhLabel, tenthLabel;
    private TextView thirteenthLabel, sixteenthLabel, nineteenthLabel, twentySecondLabel;
    /**
     * Rows tableRow1 to tableRow8; each row id picks one destination in onClick.
     */
    private TableRow firstRow, secondRow, thirdRow, fourthRow;
    private TableRow fifthRow, sixthRow, seventhRow, eighthRow;
    /**
     * Looked up only inside the defaultPriority branch of onCreate; when Data.defaultPriority is 1
     * both image fields stay null and must not be dereferenced.
     */
    private ImageView optionImageSecond;
    private ImageView optionImageFirst;
    /**
     * Its drawable is chosen from settings[24]. It is registered for clicks, but onClick has no
     * case for its id, so a tap on it does nothing.
     */
    LinearLayout backgroundLayout;

    /**
     * setContentView must run before every findViewById below, because the lookups search the
     * inflated config1 layout. All label fields must be set before the font and size steps at the
     * end, which call methods on them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config1);

        //「デバッグモード有効」ラベルのインスタンス取得
        this.debugModeLabel = (TextView) this.findViewById(R.id.textView3);
        //「デバッグモード有効」ラベルにリスナー登録
        debugModeLabel.setOnClickListener(Config_1.this);

        //グローバル変数を取得し、設定情報読み込み
        final Data loginData = (Data) this.getApplication();
        // Load errors are only printed. The method then goes on with whatever the settings array
        // already holds, so later Integer.valueOf calls parse those values.
        try {
            loginData.loadSettings();
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }

        //デバッグモードの状態をラベルに表示し、設定ファイルの値に応じて可視・非可視制御
        if (Data.debugMode == 1) {
            this.debugModeLabel.setText("デバッグモード有効");
        } else if (Data.debugMode == 0) {
            this.debugModeLabel.setText("デバッグモード無効:運用状態");
        }
        // "1" makes the label visible and "0" makes it GONE, so it takes no space; any other
        // number leaves the layout's own visibility.
        if (Integer.valueOf(loginData.settings[131]) == 1) {
            debugModeLabel.setVisibility(View.VISIBLE);
        } else if (Integer.valueOf(loginData.settings[131]) == 0) {
            debugModeLabel.setVisibility(View.GONE);
        }

        //各ラベルのインスタンス取得とリスナー登録
        firstLabel = (TextView) this.findViewById(R.id.textView1);
        // Label listeners only forward to rows in onClick, so a tap on the text and a tap on the
        // row around it go to the same screen.
        firstLabel.setOnClickListener(this);
        fourthLabel = (TextView) this.findViewById(R.id.textView4);
        fourthLabel.setOnClickListener(this);
        seventhLabel = (TextView) this.findViewById(R.id.textView7);
        seventhLabel.setOnClickListener(this);
        tenthLabel = (TextView) this.findViewById(R.id.textView10);
        tenthLabel.setOnClickListener(this);
        thirteenthLabel = (TextView) this.findViewById((R.id.textView13));
        thirteenthLabel.setOnClickListener(this);
        sixteenthLabel = (TextView) this.findViewById((R.id.textView16));
        sixteenthLabel.setOnClickListener(this);
        nineteenthLabel = (TextView) this.findViewById((R.id.textView19));
        nineteenthLabel.setOnClickListener(this);
        twentySecondLabel = (TextView) this.findViewById(R.id.textView22);
        twentySecondLabel.setOnClickListener(this);

        //各テーブルローにクリックリスナーを登録
        firstRow = (TableRow) this.findViewById(R.id.tableRow1);
        // Row listeners hold the real navigation; each row id has its own case in onClick.
        firstRow.setOnClickListener(this);
        secondRow = (TableRow) this.findViewById(R.id.tableRow2);
        secondRow.setOnClickListener(this);
        thirdRow = (TableRow) this.findViewById(R.id.tableRow3);
        thirdRow.setOnClickListener(this);
        fourthRow = (TableRow) this.findViewById(R.id.tableRow4);
        fourthRow.setOnClickListener(this);
        fifthRow = (TableRow) this.findViewById(R.id.tableRow5);
        fifthRow.setOnClickListener(this);
        sixthRow = (TableRow) this.findViewById(R.id.tableRow6);
        sixthRow.setOnClickListener(this);
        seventhRow = (TableRow) this.findViewById(R.id.tableRow7);
        seventhRow.setOnClickListener(this);
        eighthRow = (TableRow) this.findViewById(R.id.tableRow8);
        eighthRow.setOnClickListener(this);

        //背景レイアウト->クリックリスナー登録
        backgroundLayout = (LinearLayout) this.findViewById(R.id.layout_background);
        // Registered like the other views, but it has no case in onClick.
        backgroundLayout.setOnClickListener(this);

        //条件に応じて5行目と画像を非表示
        if (Data.defaultPriority != 1) {
            thirteenthLabel.setVisibility(View.GONE);
            fifthRow.setVisibility(View.GONE);
            optionImageFirst = (ImageView) this.findViewById(R.id.imageView10);
            optionImageFirst.setOnClickListener(this);
            optionImageSecond = (ImageView) this.findViewById(R.id.imageView11);
            optionImageSecond.setOnClickListener(this);
            optionImageFirst.setVisibility(View.GONE);
            optionImageSecond.setVisibility(View.GONE);
        }

        //再度データ取得
        final Data fcolorData = (Data) this.getApplication();
        try {
            fcolorData.loadSettings();
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }

        //背景色変更
        if (String.valueOf(fcolorData.settings[24]).equals("1")) {
            backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
        } else if (String.valueOf(fcolorData.settings[24]).equals("2")) {
            backgroundLayout.setBackgroundResource(R.drawable.bg_black);
        }

        //フォント変更
        if (Integer.valueOf(fcolorData.settings[14]) == 1) {
        } else if (Integer.valueOf(fcolorData.settings[14]) == 2) {
            firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
        } else if (Integer.valueOf(fcolorData.settings[14]) == 3) {
            firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
        } else if (Integer.valueOf(fcolorData.settings[14]) == 4) {
            firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
        } else if (Integer.valueOf(fcolorData.settings[14]) == 5) {
            firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
        } else if (Integer.valueOf(fcolorData.settings[14]) == 6) {
            firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        }

        //フォントサイズ変更
        float fontsize = 20;
        if (Integer.valueOf(fcolorData.settings[26]) == 1) fontsize = 15;
        else if (Integer.valueOf(fcolorData.settings[26]) == 2) fontsize = 20;
        else if (Integer.valueOf(fcolorData.settings[26]) == 3) fontsize = 25;
        // Applied to all eight labels, including thirteenthLabel even when it is GONE, so it has
        // the right size if it is ever shown.
        firstLabel.setTextSize(fontsize);
        fourthLabel.setTextSize(fontsize);
        seventhLabel.setTextSize(fontsize);
        tenthLabel.setTextSize(fontsize);
        thirteenthLabel.setTextSize(fontsize);
        sixteenthLabel.setTextSize(fontsize);
        nineteenthLabel.setTextSize(fontsize);
        twentySecondLabel.setTextSize(fontsize);
    }

    /**
     * Reached for every registered view. Label cases re-enter this method through performClick
     * with a row id, and row cases start another screen.
     */
    @Override
    public void onClick(final View v) {
        // Stays null unless a row case assigns it. Ids with no case, such as the background, the
        // images and textView3, fall through with no action.
        Intent intent = null;
        //アプリケーションインスタンス取得
        final Data data = (Data) this.getApplication();

        switch (v.getId()) {
            // Label-to-row pairs do not follow the case order: textView10 goes to row 4, textView4
            // to row 2, textView1 to row 1, and so on. performClick calls this listener again with
            // the row's id.
            case R.id.textView10:
                fourthRow.performClick();
                break;
            case R.id.textView4:
                secondRow.performClick();
                break;
            case R.id.textView1:
                firstRow.performClick();
                break;
            case R.id.textView7:
                thirdRow.performClick();
                break;
            case R.id.textView13:
                fifthRow.performClick();
                break;
            case R.id.textView16:
                sixthRow.performClick();
                break;
            case R.id.textView19:
                seventhRow.performClick();
                break;
            case R.id.textView22:
                eighthRow.performClick();
                break;
            // FLAG_ACTIVITY_CLEAR_TOP: if the target is already in the task, the activities above
            // it are finished and that instance is reused instead of stacking a second one.
            case R.id.tableRow1:
                intent = new Intent(this, Design.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tableRow2:
                intent = new Intent(this, TaskAddConfig.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tableRow3:
                intent = new Intent(this, Sakuzyo.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tableRow4:
                intent = new Intent(this, Sort.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tableRow5:
                intent = new Intent(this, Share_Koukoku.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // The analytics event goes out only when debugMode is 0, so debug runs do not log it.
            // The form then opens no matter which mode is set.
            case R.id.tableRow6:
                //運用状態ならイベント送信
                if (Data.debugMode == 0) {
                    data.logSelectContent("FORM_GOIKEN_GOYOUBOU", "FORM_GOIKEN_GOYOUBOU");
                }
                //フォーム遷移
                String url = "https://forms.gle/exampleFeedbackForm";
                // ACTION_VIEW with this Uri lets another app on the device handle the form. That
                // is why no CLEAR_TOP flag is set here.
                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException if no installed app can handle an
                // ACTION_VIEW for this Uri.
                startActivity(intent);
                break;
            case R.id.tableRow7:
                // Rows 7 and 8 use the same CLEAR_TOP start as rows 1 to 5.
                intent = new Intent(this, Other.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tableRow8:
                intent = new Intent(this, Help.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }

    }

    /**
     * Adds nothing beyond the superclass; onCreate and onRestart do the setup work.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs only when the stopped activity comes back, not on first creation. Settings changed
     * while this screen was away are reapplied here without inflating the layout again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // getIntent returns the intent that started this activity, not the one that brought it
        // back, unless setIntent was called.
        Intent intent = null;

        //アクティビティを生成した画面からインテントを取得
        intent = this.getIntent();

        //生成元アクティビティを取得
        final int keyword;
        final String keyword1 = "keyword1";
        // getIntExtra gives -1 when keyword1 is absent from the intent.
        keyword = intent.getIntExtra(keyword1, -1);

        //パスワード画面へ遷移
        if (Data.getState("State_Pass") == 1) {
            Intent i = new Intent(this, Pass.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (Data.getState("State_Pass") == 0) {
            //再度データ取得
            final Data fcolorData = (Data) this.getApplication();
            // The same load and error handling as onCreate. Only background, font and size are
            // redone; debug label text, its visibility and the row-5 hiding are not.
            try {
                fcolorData.loadSettings();
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            } catch (final IOException e) {
                e.printStackTrace();
            }
            //背景色変更
            if (String.valueOf(fcolorData.settings[24]).equals("1")) {
                backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
            } else if (String.valueOf(fcolorData.settings[24]).equals("2")) {
                backgroundLayout.setBackgroundResource(R.drawable.bg_black);
            }
            //フォント変更
            if (Integer.valueOf(fcolorData.settings[14]) == 1) {
            } else if (Integer.valueOf(fcolorData.settings[14]) == 2) {
                firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
                twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
            } else if (Integer.valueOf(fcolorData.settings[14]) == 3) {
                firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
                twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
            } else if (Integer.valueOf(fcolorData.settings[14]) == 4) {
                firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
                twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
            } else if (Integer.valueOf(fcolorData.settings[14]) == 5) {
                firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
                twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
            } else if (Integer.valueOf(fcolorData.settings[14]) == 6) {
                firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                seventhLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                tenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                thirteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                sixteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                nineteenthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
                twentySecondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            }
            //フォントサイズ変更
            float fontsize = 20;
            // Same mapping as onCreate: "1" gives 15, "2" gives 20, "3" gives 25, and other values
            // give 20.
            if (Integer.valueOf(fcolorData.settings[26]) == 1) fontsize = 15;
            else if (Integer.valueOf(fcolorData.settings[26]) == 2) fontsize = 20;
            else if (Integer.valueOf(fcolorData.settings[26]) == 3) fontsize = 25;
            // All eight labels get the new size even if only the font or background changed.
            firstLabel.setTextSize(fontsize);
            fourthLabel.setTextSize(fontsize);
            seventhLabel.setTextSize(fontsize);
            tenthLabel.setTextSize(fontsize);
            thirteenthLabel.setTextSize(fontsize);
            sixteenthLabel.setTextSize(fontsize);
            nineteenthLabel.setTextSize(fontsize);
            twentySecondLabel.setTextSize(fontsize);
        }
    }

    //バックキークリックを監視
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish this screen directly. It
        // starts Record_1 with CLEAR_TOP; if Record_1 is lower in the task, this screen and any
        // others above it are finished.
        Intent intent = new Intent(this, Record_1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //キーワード：1
        intent.putExtra("keyword1", 1);
        // Record_1 receives keyword1 = 1, the same key that onRestart reads here with -1 as its
        // default.
        startActivity(intent);
    }

}

/*
 * Two-option selector for entry 136 of the shared settings array, where "0" is the first row and
 * "1" the second. onCreate loads the settings and applies the same debug label, background, font
 * and size rules as the other settings screens. It then puts the check icon on the row that
 * matches the stored value. A click on a row, its label or its icon swaps the two icons, stores
 * the new value, writes the whole array with writeRow(..., 1) and reports the choice through
 * data.logSelectContent. On restart, Data.getState("State_Pass") may bring up the Pass screen
 * first.
 */
package canary.yranac.todolist.free;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TaskAddConfigPlanconfig extends AppCompatActivity implements View.OnClickListener {

    private TextView first_label;
    private TextView debug_label;
    private ImageView first_icon;
    LinearLayout backgroundLayout;

    private TableRow first_row;


    private TextView second_label;
    private TableRow second_row;
    private ImageView second_icon;


    @Override
    public void onBackPressed(){

        finish();

    }

    @Override
    protected void onStart(){
        super.onStart();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getIntent().getIntExtra("keyword1",-1);

        // As on the other settings screens, 1 starts Pass with FLAG_ACTIVITY_CLEAR_TOP and any
        // other value keeps this screen.
        if(Data.getState("State_Pass") == 1){
            Intent i = new Intent(this, Pass.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }else if(Data.getState("State_Pass") == 0){

        }else{

        }

    }

    /** 画面が作成された時に呼ばれる */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        /** 画面作成 */

        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_add_config_planconfig);


        debug_label = (TextView)findViewById(R.id.textView3);
        // No onClick case matches this id, so a tap here only triggers the settings reload at the
        // top of onClick.
        debug_label.setOnClickListener(this);



        Data data= (Data)this.getApplication();
        try {
            data.loadSettings();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        /** ソフトにデバッグモードかどうかの表示を追加 */
        if(Data.debugMode ==1 ){
            debug_label.setText("デバッグモード有効");
        } else if (Data.debugMode == 0){
            debug_label.setText("デバッグモード無効:運用状態");
        }


        // Entry 131: 1 shows the debug label, 0 hides it with GONE, and other numbers keep the
        // layout's visibility.
        if( Integer.valueOf(data.settings[131]).intValue() == 1 ){
            debug_label.setVisibility(View.VISIBLE);
        } else if( Integer.valueOf(data.settings[131]).intValue() == 0 ) {
            debug_label.setVisibility(View.GONE);
        }

        first_label = (TextView) findViewById(R.id.textView1);
        first_label.setOnClickListener(this);

        second_label = (TextView) findViewById(R.id.textView4);
        second_label.setOnClickListener(this);

        first_icon = (ImageView) findViewById(R.id.imageView3);
        first_icon.setOnClickListener(this);

        second_icon = (ImageView) findViewById(R.id.imageView5);
        second_icon.setOnClickListener(this);

        first_row = (TableRow) findViewById(R.id.tableRow1);
        first_row.setOnClickListener(this);

        second_row = (TableRow) findViewById(R.id.tableRow2);
        second_row.setOnClickListener(this);

        backgroundLayout=( LinearLayout )findViewById(R.id.layout_background);
        backgroundLayout.setOnClickListener(this);


        Data data1 = (Data) this.getApplication();

        try {
            data1.loadSettings();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Background from entry 24: "1" is pink, "2" is black, and anything else keeps the
        // layout's own background.
        if(String.valueOf(data1.settings[24]).equals("1")) {
            backgroundLayout.setBackgroundResource(R.drawable.bg_pink);

        }else if(String.valueOf(data1.settings[24]).equals("2")) {
            backgroundLayout.setBackgroundResource(R.drawable.bg_black);
        }


        // Font from entry 14: values 2 to 6 load a file from getFilesDir into both labels, while 1
        // and other values keep the default.
        if (Integer.valueOf(data1.settings[14]).intValue() == 1){

        }else if (Integer.valueOf(data1.settings[14]).intValue() == 2){
            first_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
            second_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));

        }else if (Integer.valueOf(data1.settings[14]).intValue() == 3){

            first_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
            second_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));

        }else if (Integer.valueOf(data1.settings[14]).intValue() == 4){
            first_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
            second_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));

        }else if (Integer.valueOf(data1.settings[14]).intValue() == 5){


            first_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
            second_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));


        }else if (Integer.valueOf(data1.settings[14]).intValue() == 6){


            first_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
            second_label.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));


        }else{

        }






        int text_size;

        // Same size mapping as TaskAddConfig: 1 gives 15, 2 gives 18, 3 gives 25, and anything
        // else gives 20 scaled pixels.
        if (Integer.valueOf(data1.settings[26]).intValue() == 1){
            text_size = 15;
        }else if (Integer.valueOf(data1.settings[26]).intValue() == 2){
            text_size = 18;
        }else if (Integer.valueOf(data1.settings[26]).intValue() == 3){
            text_size = 25;
        }else {
            text_size = 20;
        }

        first_label.setTextSize(text_size);
        second_label.setTextSize(text_size);

        Data.getState("Sort");

        // Only "0" and "1" mark a row; null or any other value leaves both icons as the layout
        // draws them, and "0".equals(...) keeps a null entry from throwing. Only the selected icon
        // is set here, and the other keeps its layout drawable until a click sets it to menu_base.
        String cur_sort_mode = data1.settings[136];

        if("0".equals(cur_sort_mode)){

            first_icon.setImageResource(R.drawable.menu_base_check);

        } else if ("1".equals(cur_sort_mode)){
            second_icon.setImageResource(R.drawable.menu_base_check);

        } else {

        }





    }



    @Override
    public void onClick(View v) {
        Data data= (Data)this.getApplication();
        try {
            // The reload runs before every click so the write below saves the stored array with
            // only entry 136 changed. It also runs for clicks on the background or debug label
            // that match no case, and twice for a label tap, because performClick re-enters this
            // method.
            data.loadSettings();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        switch (v.getId()) {

            case R.id.textView1:{
                // Re-enters onClick with the tableRow1 id, so the selection logic for the row
                // lives in one case.
                first_row.performClick();
                break;
            }

            case R.id.imageView3: // a tap on the row's icon counts as one on the row
            case R.id.tableRow1:{

                // Both icons are set on every tap so exactly one row shows the check afterwards,
                // whatever the layout drew at start.
                first_icon.setImageResource(R.drawable.menu_base_check);
                second_icon.setImageResource(R.drawable.menu_base);

                data.settings[136] = "0"; // プラン設定を無効化


                try {

                    // If loadSettings above failed, the array still holds its earlier contents,
                    // and those are written together with the new entry.
                    data.writeRow(data.settings, 1);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached whether or not writeRow threw, because its exceptions are caught and
                // only printed, so the choice is reported even when saving failed.
                data.logSelectContent("TaskAddPlanConfig","TaskAddPlanConfig_OFF");



                break;
            }

            case R.id.textView4:{
                second_row.performClick();
                break;
            }

            case R.id.imageView5: // a tap on the row's icon counts as one on the row
            case R.id.tableRow2:{
                // Mirror of the first row: the check moves to the second icon and entry 136
                // becomes "1".
                first_icon.setImageResource(R.drawable.menu_base);
                second_icon.setImageResource(R.drawable.menu_base_check);

                data.settings[136] = "1"; // プラン設定を有効化

                try {
                    data.writeRow(data.settings, 1);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reports the second option, again regardless of whether the write succeeded.
                data.logSelectContent("TaskAddPlanConfig","TaskAddPlanConfig_ON");

                break;
            }

            default:{
                break;

            }

        }

    }



}

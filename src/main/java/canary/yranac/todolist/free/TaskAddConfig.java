/*
 * Menu screen with two rows, each opening a further settings screen: the first row leads to
 * TaskAddConfigSort and the second to TaskAddConfigPlanconfig. onCreate loads the shared settings,
 * shows or hides a debug label, and applies background, font and text size from the settings array
 * before any click can arrive. A click on a row's label is forwarded to the row with performClick,
 * and a click on a row's icon shares the row's case, so all three views of a row reach the same
 * startActivity call. On restart, Data.getState("State_Pass") may bring up the Pass screen first.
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

public class TaskAddConfig extends AppCompatActivity  implements View.OnClickListener {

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

        // A value of 1 brings Pass up with FLAG_ACTIVITY_CLEAR_TOP; 0 and any other value leave
        // this screen as it is.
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
        setContentView(R.layout.task_add_config);


        debug_label = (TextView)findViewById(R.id.textView3);
        // This label's id has no case in onClick, so a tap on it ends in default.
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


        // Entry 131 sets visibility independently of debugMode: 1 shows the label and 0 removes it
        // from the layout with GONE. Any other number keeps the XML visibility, and a non-numeric
        // entry makes Integer.valueOf throw.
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
        // Like the debug label, the background has no case in onClick and falls through to
        // default.
        backgroundLayout.setOnClickListener(this);


        // getApplication returns the same Data object as data above, so this reload replaces the
        // settings array that both variables reach.
        Data data1 = (Data) this.getApplication();

        try {
            data1.loadSettings();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Entry 24 gives pink for "1" and black for "2"; anything else keeps the layout
        // background. String.valueOf keeps a null entry from throwing here.
        if(String.valueOf(data1.settings[24]).equals("1")) {
            backgroundLayout.setBackgroundResource(R.drawable.bg_pink);

        }else if(String.valueOf(data1.settings[24]).equals("2")) {
            backgroundLayout.setBackgroundResource(R.drawable.bg_black);
        }


        // Entry 14 picks a font file from getFilesDir for both labels. 1 and values outside 2 to 6
        // keep the default typeface.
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

        // Entry 26 maps 1 to 15, 2 to 18 and 3 to 25, with anything else giving 20, all in scaled
        // pixels. For 2 this differs from the 20 that Tap_Config uses for the same entry.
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


    }



    @Override
    public void onClick(View v) {
        Data data= (Data)this.getApplication();
        Intent i;

        switch (v.getId()) {

            case R.id.textView1:{
                // performClick runs the row's click listener, which is this method. The call
                // therefore re-enters onClick with the tableRow1 id and lands in the case below.
                first_row.performClick();
                break;
            }

            case R.id.imageView3: // a tap on the row's icon counts as one on the row
            case R.id.tableRow1:{
                i = new Intent(this, TaskAddConfigSort.class);
                // If TaskAddConfigSort is already in the task, CLEAR_TOP finishes the activities
                // above it instead of stacking a second copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                break;
            }

            case R.id.textView4:{
                // Same forwarding as the first row: onClick runs again with the tableRow2 id.
                second_row.performClick();
                break;
            }

            case R.id.imageView5: // a tap on the row's icon counts as one on the row
            case R.id.tableRow2:{
                // Opens the plan selector with the same CLEAR_TOP behaviour as the first row.
                i = new Intent(this, TaskAddConfigPlanconfig.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                break;
            }

            default:{
                break;

            }

        }


    }


}

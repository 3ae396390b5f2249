/*
 * Shows the default display's size and density as plain numbers. One pair of labels gives width
 * and height from the Display object. Another shows densityDpi read through DisplayMetrics. A last
 * block puts Display.getWidth/getHeight next to DisplayMetrics widthPixels/heightPixels, so the
 * two sources can be compared on the device.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

public class DisplaySize extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.displaysize);
        
        TextView textView1=(TextView)this.findViewById(R.id.textView1);
        TextView textView2=(TextView)this.findViewById(R.id.textView2);
       
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay(); 
        
        // Both values are in pixels and come from the default display of the window service.
        String Width = "Width = " + disp.getWidth() ;
        String Height = "Height = " + disp.getHeight() ;
        
        textView1.setText(Width);
        textView2.setText(Height);
        
		/**
		* 端末DPIの取得
		*/
		TextView textView3=(TextView)this.findViewById(R.id.textView3);
		//DisplayMetricsの取得
		DisplayMetrics disp2 = new DisplayMetrics();
		//WindowManagerから取得
		getWindowManager().getDefaultDisplay().getMetrics(disp2);
		//DPIの取得
		int dpi = disp2.densityDpi;
		//端末ディスプレイのDPIを取得
		int disDensityDpi = getResources().getDisplayMetrics().densityDpi;
		// densityDpi is the display density in dots per inch, taken from the metrics filled in
		// just above.
		textView3.setText("dpi = " + dpi);

        
        // Reads the same default display again, this time through the activity's own
        // WindowManager, to fill the four comparison labels.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        
        TextView width_id=(TextView)this.findViewById(R.id.textView4);
        TextView height_id=(TextView)this.findViewById(R.id.textView5);
        TextView width_pixel_id=(TextView)this.findViewById(R.id.textView6);
        TextView height_pixel_id=(TextView)this.findViewById(R.id.textView7);
        
        width_id.setText(String.valueOf(display.getWidth()));
        height_id.setText(String.valueOf(display.getHeight()));
        width_pixel_id.setText(String.valueOf(displayMetrics.widthPixels));
        height_pixel_id.setText(String.valueOf(displayMetrics.heightPixels));
    }
}

/*
 * Second screen of the tutorial chain. Tapping imageView1 moves on to Kaisetu_Top3; the
 * mainkaisetu layout shares this listener, but its clicks match no id and are ignored.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Kaisetu_Top2 extends Activity implements View.OnClickListener{
	LinearLayout mainLayout;
	private ImageView imageButton;

	public void onClick(View v) {

		if (v.getId() == R.id.imageView1) {

			Intent intent = new Intent(Kaisetu_Top2.this, Kaisetu_Top3.class);
			// CLEAR_TOP closes any activities above an existing Kaisetu_Top3 in the task rather
			// than adding another instance.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaisetu_top2);

		mainLayout = (LinearLayout)findViewById(R.id.mainkaisetu);
		mainLayout.setOnClickListener(this);

		imageButton=(ImageView)findViewById(R.id.imageView1);
		imageButton.setOnClickListener(this);

	}
}

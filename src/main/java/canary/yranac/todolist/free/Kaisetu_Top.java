/*
 * First screen of the tutorial chain. A tap on imageView1 opens Kaisetu_Top2; taps on the
 * mainkaisetu layout reach the same onClick but match no id, so they do nothing.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Kaisetu_Top extends Activity implements View.OnClickListener{
	LinearLayout mainLayout;
	private ImageView imageButton;

	public void onClick(View v) {

		if (v.getId() == R.id.imageView1) {

			Intent intent = new Intent(Kaisetu_Top.this, Kaisetu_Top2.class);
			// With CLEAR_TOP, if Kaisetu_Top2 is already in the task, the activities above it are
			// closed instead of a second copy being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaisetu_top);

		mainLayout = (LinearLayout)findViewById(R.id.mainkaisetu);
		mainLayout.setOnClickListener(this);

		imageButton=(ImageView)findViewById(R.id.imageView1);
		imageButton.setOnClickListener(this);

	}
}

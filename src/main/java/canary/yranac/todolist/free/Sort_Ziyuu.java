/*
 * Declares an Activity subclass that adds no fields, methods or behavior.
 */
package canary.yranac.todolist.free;

import android.app.Activity;

public class Sort_Ziyuu extends Activity{
	
}

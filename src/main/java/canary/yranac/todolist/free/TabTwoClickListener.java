/*
 * Tap handler that moves Kaisetu's pager to index 2, the third page, reaching it through the
 * adapter's kaisetu field.
 */
package canary.yranac.todolist.free;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {

    final Kaisetu.TutorialPagerAdapter adapter;

    TabTwoClickListener(Kaisetu.TutorialPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.kaisetu.pager.setCurrentItem(2);
    }
}

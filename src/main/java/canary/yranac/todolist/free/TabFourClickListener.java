/*
 * Tap handler that moves Kaisetu's pager to index 4, the fifth page, reaching it through the
 * adapter's kaisetu field.
 */
package canary.yranac.todolist.free;

import android.view.View;

class TabFourClickListener implements View.OnClickListener {

    final Kaisetu.TutorialPagerAdapter adapter;

    TabFourClickListener(Kaisetu.TutorialPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.kaisetu.pager.setCurrentItem(4);
    }
}

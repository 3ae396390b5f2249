/*
 * Clears the alarm of the task open in Planconfig when the dialog button is pressed. It sets
 * hasAlarm to false and switches the alarm icon and the daily, weekly and monthly repeat icons to
 * their "2" drawables. Setting modified to 1 marks the change for saving.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Planconfig用アラーム解除ボタン：保存時にアラームが取り消される
 */
class PlanResetClickListener implements DialogInterface.OnClickListener {
    private final Planconfig planconfig;

    PlanResetClickListener(Planconfig planconfig) {
        this.planconfig = planconfig;
    }

    public void onClick(DialogInterface dialog, int which) {
        planconfig.hasAlarm = false;
        planconfig.alarmButton.setImageResource(R.drawable.alarm2);
        planconfig.dailyRepeatButton.setImageResource(R.drawable.mainiti2);
        planconfig.weeklyRepeatButton.setImageResource(R.drawable.maisyuu2);
        planconfig.monthlyRepeatButton.setImageResource(R.drawable.maituki2);
        planconfig.modified = 1;
    }
}

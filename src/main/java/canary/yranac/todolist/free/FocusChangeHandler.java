/*
 * Switches Record_1's screen between a list mode and an input mode as the input field loses or
 * gains focus, and the two branches mirror each other. On losing focus it hides the keyboard,
 * restores the menu, clears the text and photo path, sets focusState to 0 and may show ads. On
 * gaining focus it checks storage read permission and then canAddItem, and only if both pass does
 * it hide the menu and ads, show the photo pager with a fresh adapter and set focusState to 1.
 * Header images follow settings[24] in both branches.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Record_1用フォーカスリスナー
 */
class FocusChangeHandler implements View.OnFocusChangeListener {
    private final Record_1 record;
    private final Data data;

    FocusChangeHandler(Record_1 record, Data data) {
        this.record = record;
        this.data = data;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // 入力窓以外にフォーカスした時の処理
        if (!hasFocus) {
            // キーボードを隠す
            InputMethodManager inputMethodManager = (InputMethodManager) record.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless the user forced it open.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // UI再設定
            // メニューを表示する
            record.menuFrame.setVisibility(View.VISIBLE);
            record.menuLayout4.setVisibility(View.VISIBLE);
            record.imageView2.setVisibility(View.VISIBLE);
            record.tableRow.setVisibility(View.VISIBLE);
            record.imageButton9.setVisibility(View.VISIBLE);
            // imageButton8 is shown only while the input field has focus, so this branch undoes
            // each visibility change made by the focus branch.
            record.imageButton8.setVisibility(View.GONE);

            // 配色に応じて画像を切り替える
            if (data.settings[24] == null || data.settings[24].equals("1")) {
                // A missing settings[24] counts as "1", the pink scheme; any other value picks the
                // black image with white input text.
                record.imageView1.setImageResource(R.drawable.hd_pink_in);
            } else {
                record.imageView1.setImageResource(R.drawable.hd_black_in);
                record.inputEdit.setTextColor(Color.WHITE);
            }

            // 入力窓をリセットする
            record.inputEdit.setText("");
            // focusState 0 marks list mode, and 1, set when focus is gained, marks input mode.
            record.focusState = 0;
            record.imageView3.setVisibility(View.GONE);
            record.imageView4.setVisibility(View.GONE);
            record.viewPager.setVisibility(View.GONE);
            // Data is the application object here, so the photoPath cleared to "0" is the one the
            // rest of the app reads.
            Data d = (Data) record.getBaseContext()
                    .getApplicationContext();
            d.photoPath = "0";

            // 広告を表示する
            if (d.defaultPriority == 1) {
                // Ads come back only when defaultPriority is 1, while gaining focus always hides
                // them.
                record.adsLayout.setVisibility(View.VISIBLE);
            }
        }

        // 入力窓にフォーカスした時の処理
        else if (hasFocus) {
            // ストレージ権限が無い時
            if (!PermissionUtil.hasPermissions(record, "android.permission.READ_EXTERNAL_STORAGE")) {
                // Without storage read permission the input mode is refused with a toast and the
                // input focus is reset.
                record.showToast("ストレージの権限がないため、利用できません。アプリ設定＞権限をONにしてください");
                record.resetInputFocus();

            } else {
                // 追加可能ではない時
                if (!record.canAddItem()) {
                    // When canAddItem reports the limit, the same refusal applies with a different
                    // message.
                    record.showToast("これ以上登録できません\n２つ目のリストをお使いください");
                    record.resetInputFocus();

                } else {

                    record.viewPager.setVisibility(View.VISIBLE);
                    // newTaskDate and photoPath are reset before the pager adapter is created.
                    data.newTaskDate = 0;
                    Data.photoPath = "0";
                    record.focusState = 1;

                    // UI再設定
                    // メニューを非表示にする
                    record.menuFrame.setVisibility(View.GONE);
                    record.menuLayout4.setVisibility(View.GONE);
                    record.imageView2.setVisibility(View.GONE);
                    record.tableRow.setVisibility(View.GONE);
                    record.imageButton9.setVisibility(View.GONE);
                    record.adsLayout.setVisibility(View.GONE);
                    record.imageButton8.setVisibility(View.VISIBLE);

                    // 配色に応じて画像を切り替える
                    if (data.settings[24] == null || data.settings[24].equals("1")) {
                        record.imageView1
                                .setImageResource(R.drawable.hd_pink);
                    } else {
                        record.imageView1
                                .setImageResource(R.drawable.hd_black);
                        record.inputEdit.setTextColor(Color.WHITE);
                    }

                    // noteSlot is likewise set before the adapter below is created.
                    record.noteSlot = 1;
                    // A new PhotoPagerAdapter is built on every focus gain; as an inner class it
                    // is bound to this Record_1 instance.
                    record.viewPager.setAdapter(record.new PhotoPagerAdapter(record.getBaseContext()));
                    record.imageView3.setVisibility(View.VISIBLE);
                    record.imageView4.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

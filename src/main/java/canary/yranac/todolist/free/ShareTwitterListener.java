/*
 * Dialog button handler that logs "Record1_ListAdd_Tap_Over"/"SNS", sets Record_1.maxListCount to
 * 5 and stores ListAddSNS = 1 in Data. It then opens a Twitter tweet-intent URL filled in with a
 * share message, a hashtag and the store link.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class ShareTwitterListener implements DialogInterface.OnClickListener {

    final Record_1 activity;
    final Data data;

    ShareTwitterListener(Record_1 activity, Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String EVENT_LIST_ADD_OVER = "Record1_ListAdd_Tap_Over";
        final String PARAM_TW = "SNS";
        if (Data.debugMode == 0) {
            data.logSelectContent(EVENT_LIST_ADD_OVER, PARAM_TW);
        }
        // The limit and flag are set before the page opens, so they hold when the user comes back,
        // whether or not a tweet was sent.
        activity.maxListCount = 5;
        Data.setState("ListAddSNS", 1);
        // ツイート画面を開く
        String shareText = "";
        try {
            String shareCommentTw = "かわいいToDoリストアプリがシンプルで使いやすいです！「POP　List！」をぜひ一度。";
            String shareText1 = URLEncoder.encode(shareCommentTw, "UTF-8");
            String shareText2 = URLEncoder.encode("#AGF_ToDo", "UTF-8");
            // Each part is URL-encoded on its own, so the hashtag's '#' becomes %23 instead of
            // starting a URL fragment. The parts are joined with '+' and '&url='.
            String shareLink = "&url=" + URLEncoder.encode("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free", "UTF-8");
            shareText = "http://twitter.com/intent/tweet?text=" + shareText1 + "+" + shareText2 + shareLink;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Uri uri_dialog = Uri.parse(shareText);
        Intent intent_dialog = new Intent(Intent.ACTION_VIEW, uri_dialog);
        activity.startActivity(intent_dialog);
    }
}

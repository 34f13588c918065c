/*
 * Drives KelaidiHelpActivity opened through the router at /work_kelaidi_help: a question typed
 * into et_send and sent with Enter makes the fullTextSearchForApp call, and the question and its
 * article titles appear in layout_chat. openHelp and ask both settle the main looper so the
 * gateway reply and the chat list update land before the texts are read. Messages are kept through
 * HelpDBProvider, so a second opening shows the earlier exchange, and one case switches to user u2
 * so its rows do not mix with the others'.
 */
package com.jalriria.jt.work;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work.kelaidi.HelpDBProvider;
import com.jalriria.jt.work.kelaidi.KelaidiHelpActivity;
import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** The help centre answers a typed question with matching articles, and keeps the conversation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkHelpTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * One article row; its artTitle is the text the chat must show and the row a tap opens, and
     * total 1 with size 6 fits the page size the request is expected to carry.
     */
    static final String ARTICLES = "{\"page\":1,\"pager\":{\"page\":1,\"size\":6},\"size\":6,\"total\":1,\"totalPage\":1,\"rows\":[{"
            + "\"artContent\":\"\",\"artIdentifyUrl\":\"https://help.example.com/a?id=1\",\"artModuleId\":\"m\",\"artModuleName\":\"考勤\","
            + "\"artPageKey\":\"\",\"artParentId\":\"\",\"artParentIds\":\"\",\"artProductDesc\":\"\",\"artProductId\":\"\","
            + "\"artProductName\":\"\",\"artRouterurl\":\"\",\"artTitle\":\"考勤打卡说明\",\"artType\":\"DOC\",\"id\":\"a1\"}]}";

    @Before
    public void setUp() {
        login();
    }

    private KelaidiHelpActivity openHelp() {
        KelaidiHelpActivity screen = open(new DefaultUriRequest(app(), "/work_kelaidi_help"), KelaidiHelpActivity.class);
        settle(500);
        return screen;
    }

    private static void ask(KelaidiHelpActivity screen, String question) {
        EditText field = screen.findViewById(R.id.et_send);
        field.setText(question);
        // The question is sent by an Enter key-up on the field, not by a button, and the longer
        // settle gives the search reply time to arrive.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(1000);
    }

    private static List<String> chat(KelaidiHelpActivity screen) {
        View list = screen.findViewById(R.id.layout_chat);
        return texts(list);
    }

    @Test
    public void questionIsAnsweredWithArticlesThatOpen() throws Exception {
        gateway.answerResult("msgc.helpcenter.article.fullTextSearchForApp", ARTICLES);
        KelaidiHelpActivity screen = openHelp();
        // The greeting is present before any question is asked.
        assertTrue(chat(screen).toString(), chat(screen).contains("你好，我是帮助小助手，请输入你想查询的问题"));

        ask(screen, "考勤");
        String sent = gateway.request("api=msgc.helpcenter.article.fullTextSearchForApp");
        assertNotNull(sent);
        // The body wraps the query in qry, with the typed text as searchKey and a page size of 6.
        assertTrue(sent, sent.contains("{\"qry\":{") && sent.contains("\"searchKey\":\"考勤\"") && sent.contains("\"size\":6"));
        assertTrue(chat(screen).toString(), chat(screen).containsAll(List.of("考勤", "考勤打卡说明")));

        tapText(screen.findViewById(R.id.layout_chat), "考勤打卡说明");
        // routed passes if the screen for crm_activity was started or the router logged that path.
        assertTrue(routed(screen, "crm_activity"));
    }

    @Test
    public void conversationIsKeptForTheNextVisit() throws Exception {
        gateway.answerResult("msgc.helpcenter.article.fullTextSearchForApp", ARTICLES);
        // The first screen asks; openHelp then builds a second, separate activity that must show
        // the same exchange.
        ask(openHelp(), "考勤");

        KelaidiHelpActivity again = openHelp();
        assertTrue(chat(again).toString(), chat(again).containsAll(List.of("考勤", "考勤打卡说明")));
    }

    @Test
    public void questionAndAnswerStoredTogetherAreListedOnceEach() throws Exception {
        SPUtils.putString("user_id", "u2"); // a conversation of its own, apart from the other cases'
        // Ten rows are written in quick succession, a question (1, no articles) then an answer
        // (-1, an empty article list) per round, straight into the screen's store.
        HelpDBProvider messages = openHelp().getDbProvider();
        for (int i = 0; i < 5; i++) {
            messages.setData(new KelaidiChatResult(1, System.currentTimeMillis(), "问题" + i, null));
            messages.setData(new KelaidiChatResult(-1, System.currentTimeMillis(), "回答" + i, "[]"));
        }
        settle(1000);

        List<String> listed = new ArrayList<>();
        // The list is read under its own lock so the copy is not taken while the provider is still
        // adding to it.
        synchronized (messages.getMList()) {
            messages.getMList().forEach(row -> listed.add(row.getChat()));
        }
        for (int i = 0; i < 5; i++) {
            // Each of the five questions and five answers must appear exactly once: a missing row
            // or a row listed twice fails.
            assertTrue(listed.toString(), Collections.frequency(listed, "问题" + i) == 1 && Collections.frequency(listed, "回答" + i) == 1);
        }
    }

    @Test
    public void questionWithoutArticlesGetsTheFallbackAnswer() throws Exception {
        // An empty rows array with total 0 is what leads to the fallback line.
        gateway.answerResult("msgc.helpcenter.article.fullTextSearchForApp", "{\"page\":1,\"size\":6,\"total\":0,\"totalPage\":0,\"rows\":[]}");
        KelaidiHelpActivity screen = openHelp();
        ask(screen, "不相关的问题");

        assertTrue(chat(screen).toString(), chat(screen).contains("没有找到相关的帮助内容，换个说法试试吧"));
    }
}

/*
 * Tests the asset lookup reached through the route /assets_query: a typed code or a scanned QR
 * label leads to the detail screen, and from there to an adjustment that is sent to
 * jt.ac.assetquery.getList's sibling call jt.ac.adjust.add. setUp scripts the state dictionary, a
 * one-asset page, its operation records and a manager list. Each test then reads the recorded
 * requests and the screens' texts.
 */
package com.jalriria.jt.center;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.huawei.hms.hmsscankit.RemoteView;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.asset_query.view.AssetsAdjustmentActivityKt;
import com.jalriria.jt.center.asset_query.view.AssetsNewQueryActivityKt;
import com.jalriria.jt.center.asset_query.view.AssetsQueryDetailActivityKt;
import com.jalriria.jt.center.asset_query.view.CommonSearchActivityKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.center.CenterScreens.*;
import static org.junit.Assert.*;

/** An asset looked up by its code or its label, its history, and an adjustment of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetQueryTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // The dictionary maps typecode to a name; the asset's assetState 2 is expected to show as
        // 使用中.
        gateway.answerResult("jt.cc.dic.getdic", "[{\"id\":\"S1\",\"typecode\":\"1\",\"typename\":\"闲置中\"},{\"id\":\"S2\",\"typecode\":\"2\",\"typename\":\"使用中\"}]");
        // This single asset feeds the assertions below. userName and empNo become 张三(1001), and
        // useDepartment D1 is expected as deptId in the manager lookup.
        gateway.answerResult("jt.ac.assetquery.getList", "{\"total\":1,\"rows\":[{\"id\":\"A1\",\"assetNumber\":\"ZC0001\",\"productName\":\"笔记本电脑\","
                + "\"brand\":\"联想\",\"specificationType\":\"T14\",\"assetState\":2,\"userId\":\"U1\",\"userName\":\"张三\",\"empNo\":\"1001\","
                + "\"useDepartment\":\"D1\",\"useDepartmentName\":\"运营部\",\"useDate\":\"-\",\"assetManagerName\":\"李管理\",\"remark\":\"旧\"}]}");
        // The records are in ascending date order, yet the detail must show 领用, the later one, in
        // its first row.
        gateway.answer("jt.ac.assetquery.getOperationRecords", "[{\"operationDate\":\"2024-05-01 08:00:00\",\"userName\":\"李管理\",\"content\":\"入库\"},"
                + "{\"operationDate\":\"2024-05-06 08:00:00\",\"userName\":\"李管理\",\"content\":\"领用\"}]");
        // There is only one manager, so picking wheel row 0 selects M9.
        gateway.answerResult("jt.ac.manager.getManager", "[{\"userId\":\"M9\",\"userName\":\"赵管理\"}]");
    }

    @After
    public void tearDown() {
        // cameraSees sets this JVM-wide property; clearing it keeps a label from being seen by
        // later tests.
        System.clearProperty(RemoteView.FRAME_PROPERTY);
    }

    private AssetsNewQueryActivityKt openQuery() {
        AssetsNewQueryActivityKt query = open(request("/assets_query"), AssetsNewQueryActivityKt.class);
        settle(300);
        return query;
    }

    private void enterCode(AssetsNewQueryActivityKt query, String code) {
        EditText field = query.findViewById(R.id.et_code);
        field.setText(code);
        // Only an Enter ACTION_UP is dispatched, which the query screen is expected to act on.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(400);
    }

    private AssetsQueryDetailActivityKt openDetail() {
        AssetsNewQueryActivityKt query = openQuery();
        enterCode(query, "ZC0001");
        AssetsQueryDetailActivityKt detail = next(query, AssetsQueryDetailActivityKt.class);
        settle(400);
        return detail;
    }

    @Test
    public void assetFoundByItsCodeShowsItsDataAndNewestHistoryFirst() throws Exception {
        AssetsQueryDetailActivityKt detail = openDetail();
        String asked = gateway.request("api=jt.ac.assetquery.getList");
        // A typed code is looked up by assetNumber, whereas a scanned label is looked up by id.
        assertTrue(asked, asked.contains("\"assetNumber\":\"ZC0001\""));
        assertEquals("ZC0001", text(detail, R.id.tv_assets_number));
        assertEquals("使用中", text(detail, R.id.tv_assets_status));
        assertEquals("张三(1001)", text(detail, R.id.tv_use_person));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_action).getVisibility());
        // The history is asked for by the asset id, A1, taken from the list answer.
        assertTrue(gateway.request("api=jt.ac.assetquery.getOperationRecords").contains("\"id\":\"A1\""));
        assertEquals("领用", text(row(detail.findViewById(android.R.id.content), R.id.recycler_view, 0), R.id.tv_des));
    }

    @Test
    public void scannedLabelOpensTheAsset() throws Exception {
        // The label is set before the screen opens, so the scanner sees it as soon as it starts.
        // The text it holds, {"id":"A1"}, is expected to reach the lookup.
        cameraSees("{\"id\":\"A1\"}");
        AssetsNewQueryActivityKt query = openQuery();
        settle(400);
        assertTrue(gateway.request("api=jt.ac.assetquery.getList").contains("\"id\":\"A1\""));
        next(query, AssetsQueryDetailActivityKt.class);
    }

    @Test
    public void missingOrUnknownCodeIsRefused() throws Exception {
        AssetsNewQueryActivityKt query = openQuery();
        enterCode(query, "");
        assertEquals("请输入资产编码", lastToast());
        // The empty page replaces the setUp answer for later calls, so the second code finds
        // nothing.
        gateway.answerResult("jt.ac.assetquery.getList", "{\"total\":0,\"rows\":[]}");
        enterCode(query, "ZC9");
        assertEquals("该资产不存在", lastToast());
    }

    @Test
    public void assetIsAdjustedWithAnotherProductAndManager() throws Exception {
        // Choosing P2 must send its id as proName and its categoryId as proClsId.
        gateway.answerResult("jt.ac.product.getAllList", "[{\"id\":\"P2\",\"productName\":\"台式电脑\",\"category\":\"电脑\",\"categoryId\":\"C2\"}]");
        gateway.answerResult("jt.ac.adjust.add", "true");
        AssetsQueryDetailActivityKt detail = openDetail();
        tap(detail, R.id.tv_action);
        AssetsAdjustmentActivityKt adjust = next(detail, AssetsAdjustmentActivityKt.class);
        // The manager list is scoped to the asset's department, D1.
        assertTrue(gateway.request("api=jt.ac.manager.getManager").contains("\"deptId\":\"D1\""));

        tap(adjust, R.id.cl_trade_name);
        CommonSearchActivityKt search = next(adjust, CommonSearchActivityKt.class);
        ((EditText) search.findViewById(R.id.et_search_bar)).setText("台式");
        tap(search, R.id.tv_search);
        settle(400);
        // The search text typed, 台式, is sent as productName.
        assertTrue(gateway.request("api=jt.ac.product.getAllList").contains("\"productName\":\"台式\""));
        tap(row(search.findViewById(android.R.id.content), R.id.rv_layout, 0));
        settle(200);
        assertTrue(search.isFinishing());
        assertEquals("台式电脑", text(adjust, R.id.tv_trad_name));
        assertEquals("电脑", text(adjust, R.id.et_classification_materials));

        tap(adjust, R.id.cl_manager);
        settle(200);
        pick(adjust, 0);
        ((EditText) adjust.findViewById(R.id.et_remark)).setText("换新电池");
        tap(adjust, R.id.tv_commit);
        settle(400);
        String sent = gateway.request("api=jt.ac.adjust.add");
        // Besides the chosen product, manager and remark, the body must not carry a brand key.
        assertTrue(sent, sent.contains("\"bindIds\":\"A1\"") && sent.contains("\"proName\":\"P2\"") && sent.contains("\"proClsId\":\"C2\"")
                && sent.contains("\"adjustManagerId\":\"M9\"") && sent.contains("\"adjustManagerName\":\"赵管理\"")
                && sent.contains("\"remark\":\"换新电池\"") && !sent.contains("\"brand\""));
        assertEquals("资产调整成功", lastToast());
        assertTrue(adjust.isFinishing());
        // The filter counts over all recorded calls, looking for a lookup by id A1 after the
        // adjustment.
        long reloads = gateway.requests().stream().filter(r -> r.contains("api=jt.ac.assetquery.getList") && r.contains("\"id\":\"A1\"")).count();
        assertTrue(reloads > 0);
    }

    @Test
    public void managerPickedBeforeTheDepartmentChangesIsNotSent() throws Exception {
        gateway.answerResult("jt.cc.depart.getloginusertcompanypart", "[{\"id\":\"D2\",\"departname\":\"财务部\"}]");
        gateway.answerResult("jt.ac.adjust.add", "true");
        AssetsQueryDetailActivityKt detail = openDetail();
        tap(detail, R.id.tv_action);
        AssetsAdjustmentActivityKt adjust = next(detail, AssetsAdjustmentActivityKt.class);
        tap(adjust, R.id.cl_manager);
        settle(200);
        pick(adjust, 0);
        assertEquals("赵管理", text(adjust, R.id.tv_manager));

        tap(adjust, R.id.cl_department);
        CommonSearchActivityKt search = next(adjust, CommonSearchActivityKt.class);
        ((EditText) search.findViewById(R.id.et_search_bar)).setText("财务");
        tap(search, R.id.tv_search);
        settle(400);
        tap(row(search.findViewById(android.R.id.content), R.id.rv_layout, 0));
        settle(200);
        assertEquals("财务部", text(adjust, R.id.tv_department));

        tap(adjust, R.id.tv_commit);
        settle(400);
        String sent = gateway.request("api=jt.ac.adjust.add");
        // The department was changed after the manager was picked, so the body must carry D2 and
        // no manager id.
        assertTrue(sent, sent.contains("\"adjustOrgId\":\"D2\"") && !sent.contains("\"adjustManagerId\""));
    }
}

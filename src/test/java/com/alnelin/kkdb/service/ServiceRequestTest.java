package com.alnelin.kkdb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.kkdb.entity.LoginUser;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.ui.entity.PageResult;
import com.alnelin.util.GsonHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.TreeMap;

/** The request layer as the services use it, against a recording server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {
    private HttpServer server;
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private volatile String reply = "{\"status\":200,\"data\":null}";

    /** Remembers the status and result it completes with. */
    static class Recorder<T> extends ServiceCallback<T> {
        Integer status;
        T data;

        @Override
        protected void onSuccess(T data) {
            this.status = 200;
            this.data = data;
        }

        @Override
        protected void onFailure(int status) {
            this.status = status;
        }

        Recorder<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && status == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    body.write(b, 0, n);
                }
            }
            requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), body.toString("UTF-8")});
            byte[] answer = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("kkdb.server", "http://127.0.0.1:" + server.getAddress().getPort());
        ServiceLocator.getUserManager().setLoginUser(null);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("kkdb.server");
    }

    private static Map<String, String> params(String form) throws Exception {
        Map<String, String> map = new TreeMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    @Test
    public void slotsAndParametersAreSentAsTheServicesPutThem() throws Exception {
        Date stamp = new Date(1700000000000L);
        Recorder<PageResult<SnatchRecord>> records = new Recorder<>();
        ServiceLocator.getWalletService().loadSnatchRecords(stamp, 2, 7, 0, records);
        records.await();
        Recorder<PageResult<GoodsTimes>> tenYuan = new Recorder<>();
        ServiceLocator.getLoginService().getCategoryGoodsTimesList(true, null, stamp, 1, tenYuan);
        tenYuan.await();
        Recorder<PageResult<GoodsTimes>> category = new Recorder<>();
        ServiceLocator.getLoginService().getCategoryGoodsTimesList(null, 5, stamp, 1, category);
        category.await();

        assertEquals("GET", requests.get(0)[0]);
        assertEquals("/app/snatch/record/list/7", requests.get(0)[1]);
        assertEquals("{pageNo=2, timestamp=1700000000000}", params(requests.get(0)[2]).toString());
        assertEquals("/app/goods/goodsTimes/category/list", requests.get(1)[1]);
        assertEquals("{isTenYuan=1, pageNo=1, timestamp=1700000000000}", params(requests.get(1)[2]).toString());
        assertEquals("{goodsCategoryId=5, pageNo=1, timestamp=1700000000000}", params(requests.get(2)[2]).toString());
    }

    @Test
    public void signedRequestCarriesTokenAndSignAndStatusReachesTheCallback() throws Exception {
        ServiceLocator.getUserManager().setLoginUser(GsonHelper.getGson().fromJson("{\"id\":9,\"token\":\"tk9\"}", LoginUser.class));
        Recorder<Object> done = new Recorder<>();
        ServiceLocator.getWalletService().confirmReceivedGoods(3, done);
        done.await();
        assertEquals(Integer.valueOf(200), done.status);

        String[] sent = requests.get(0);
        assertEquals("POST", sent[0]);
        assertEquals("/app/winng/confirmReceived", sent[1]);
        Map<String, String> form = params(sent[3]);
        assertEquals("tk9", form.get("token"));
        assertEquals("3", form.get("gid"));
        assertEquals(JsonRequest.sign(RsaKeyProvider.getInstance().privateKey, sent[1], form), form.get("sign"));

        reply = "{\"status\":302,\"data\":null}";
        Recorder<Object> failed = new Recorder<>();
        ServiceLocator.getWalletService().confirmReceivedGoods(3, failed);
        assertEquals(Integer.valueOf(302), failed.await().status);
    }

    @Test
    public void pageOfGoodsTimesComesBackTypedAndLastOpenStampsIt() throws Exception {
        reply = "{\"status\":200,\"data\":{\"serviceTime\":1700000000000,\"result\":["
                + "{\"id\":4,\"goodsName\":\"Phone\",\"openTime\":1700000060000}]}}";
        Recorder<PageResult<GoodsTimes>> page = new Recorder<>();
        ServiceLocator.getLoginService().getAttrList(new Date(), 1, null, null, page);
        GoodsTimes item = page.await().data.getResult().get(0);
        assertEquals(Integer.valueOf(4), item.getId());
        assertEquals(new Date(1700000060000L), item.getOpenTime());
        assertEquals(new Date(1700000000000L), page.data.getServiceTime());
        // the null category and order are left out
        assertEquals("[pageNo, timestamp]", params(requests.get(0)[2]).keySet().toString());

        Recorder<PageResult<GoodsTimes>> lastOpen = new Recorder<>();
        ServiceLocator.getLoginService().getLastOpenList(new Date(), 1, lastOpen);
        assertEquals(Integer.valueOf(200), lastOpen.await().status);
        assertEquals("/app/goods/goodsTimes/listLastOpen", requests.get(1)[1]);
        assertEquals(60000L, lastOpen.data.getResult().get(0).getDurationUntilOpenTime());
    }

    @Test
    public void drawByShareLoggedOutAnswers300AndSendsNothing() throws Exception {
        Recorder<Object> draw = new Recorder<>();
        ServiceLocator.getRedEnvelopeService().drawByShare(draw);
        assertEquals(Integer.valueOf(300), draw.status);
        Thread.sleep(100);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void serverDownReachesOnFailure() throws Exception {
        server.stop(0);
        Recorder<GoodsTimes> detail = new Recorder<>();
        ServiceLocator.getLoginService().getGoodsTimes(4, detail);
        assertEquals(Integer.valueOf(0), detail.await().status);
        assertNull(detail.data);
    }
}

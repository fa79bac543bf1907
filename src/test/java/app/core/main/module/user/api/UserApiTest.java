/*
 * Checks, through UserApi against a StubServer with its default seed, how following changes fan
 * lists and the mutual flag, how paging trims the last page, and how an unknown id surfaces as an
 * ApiException. Each test starts its own server signed in as a given user, and tearDown stops it.
 * await subscribes and then idles the main looper, so results delivered there are already in the
 * TestObserver when it returns.
 */
package app.core.main.module.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renverio.renverio.TestServer;
import com.renverio.renverio.bean.FansListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.http.ApiException;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import stubs.server.ApiError;
import stubs.server.StubServer;

/** The server stand-in's rules that later screens rest on, as UserApi delivers them. */
@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    private final UserApi api = UserApi.getInstance();
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followAndUnfollowChangeFansAndEachOther() throws Exception {
        server = TestServer.start("u3");
        assertFalse(await(api.follow("u4")).values().get(0).isEachOther());
        // Switching the acting user makes the next follow come from u4; since u3 already follows
        // u4, that follow is mutual.
        UserApi.setUserId("u4");
        assertTrue(await(api.follow("u3")).values().get(0).isEachOther());
        FansListBean.FansBean latest = await(api.getFansList("u4", 1, 10)).values().get(0).getList().get(0);
        assertEquals("u3", latest.getUserData().get_id());
        assertTrue(latest.isEachOther());
        // Acting as u4, this unfollows u3, and the next line expects u3 to have no fans left.
        await(api.unfollow("u3")).assertNoErrors();
        assertEquals(0, await(api.getFansList("u3", 1, 10)).values().get(0).getTotal());
        // With 36 fans and 10 per page, page 4 holds entries 31 to 36, so 6 of them.
        FansListBean lastPage = await(api.getFansList("u1", 4, 10)).values().get(0);
        assertEquals(36, lastPage.getTotal());
        assertEquals(6, lastPage.getList().size());
    }

    @Test
    public void unknownIdAnswersTheServersError() throws Exception {
        server = TestServer.start("u1");
        // The failure arrives as an error on the observer, not as a thrown exception, and carries
        // the server's code.
        ApiException e = (ApiException) await(api.getUserInfo("nobody")).errors().get(0);
        assertEquals(ApiError.NOT_FOUND, e.getCode());
    }

    private static <T> TestObserver<T> await(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }
}

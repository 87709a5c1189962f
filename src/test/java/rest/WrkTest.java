/*
 * Seeds a user row straight through JDBC, then drives Wrk.checkLogin through success, wrong
 * password, unknown login and a bad database password, checking each returned string.
 */
package rest;

import java.sql.DriverManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WrkTest {

    @Test
    public void checkLogin() throws Exception {
        // REPLACE keeps the seed repeatable across runs.
        DriverManager.getConnection(System.getProperty("db.url"), "app_user", "DB_PASSWORD").createStatement()
                .executeUpdate("REPLACE INTO users VALUES ('Ada', 'Lovelace', 'ada', 'pw', true)");
        Wrk wrk = new Wrk();
        assertEquals("{\"name\":\"Ada\",\"surename\":\"Lovelace\",\"login\":\"ada\",\"isAdmin\":true}", wrk.checkLogin("ada", "pw"));
        assertEquals("not find", wrk.checkLogin("ada", "no"));
        assertEquals("pas trouvé", wrk.checkLogin("bob", "pw"));
        // The test expects a wrong db.password to yield a JSON error; finally restores it.
        System.setProperty("db.password", "no");
        try {
            assertTrue(wrk.checkLogin("ada", "pw").startsWith("{\"error\":"));
        } finally {
            System.setProperty("db.password", "DB_PASSWORD");
        }
    }
}

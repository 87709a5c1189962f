package rest;

import java.sql.DriverManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WrkTest {

    @Test
    public void checkLogin() throws Exception {
        String url = System.getProperty("db.url");
        DriverManager.getConnection(url, "app_user", "DB_PASSWORD").createStatement()
                .executeUpdate("REPLACE INTO users VALUES ('Ada', 'Lovelace', 'ada', 'pw', true)");
        Wrk wrk = new Wrk();
        assertEquals("{\"name\":\"Ada\",\"surename\":\"Lovelace\",\"login\":\"ada\",\"isAdmin\":true}", wrk.checkLogin("ada", "pw"));
        assertEquals("ada", wrk.checkLogin("ada", "no"));
        assertEquals("pas trouvé", wrk.checkLogin("bob", "pw"));
        System.setProperty("db.url", "jdbc:mysql://localhost:1/app_db");
        try {
            assertTrue(wrk.checkLogin("ada", "pw").startsWith("{\"error\":"));
        } finally {
            System.setProperty("db.url", url);
        }
    }
}

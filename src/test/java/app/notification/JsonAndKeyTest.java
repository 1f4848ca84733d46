/*
 * Checks the recursive JSON-to-collection converters, which keep a JSON null as JSONObject.NULL at
 * any depth. It also checks the MasterKey text of a type 2 helper.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonAndKeyTest {
    @Test
    public void convertsNestedJsonAndKeepsNull() throws Exception {
        HashMap map = NotificationHelper.jsonObjectToMap(new JSONObject("{\"a\":{\"b\":[1,{\"c\":null}]},\"n\":null}"));
        // Objects become maps and arrays become lists, all the way down to the innermost null.
        assertEquals(Map.of("b", List.of(1, Map.of("c", JSONObject.NULL))), map.get("a"));
        assertSame(JSONObject.NULL, map.get("n"));
        // Arrays nested inside arrays convert the same way as top-level ones.
        assertEquals(List.of(List.of(2), Map.of("d", "e")), NotificationHelper.jsonArrayToList(new JSONArray("[[2],{\"d\":\"e\"}]")));
    }

    @Test
    public void describesMasterKeyWithoutKeyStore() {
        assertEquals("MasterKey{keyAlias=my_key, isKeyStoreBacked=false}", new NotificationHelper(null, 2, "my_key").toString());
    }
}

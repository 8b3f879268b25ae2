/*
 * Tests DbHelp's played-game storage on a database from createDb. An empty store lists as null,
 * and a saved game keeps its fields and a start time. Saving the same id again updates that row,
 * and a new id adds a row.
 */
package com.ralnovel.wanshenma.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lidroid.xutils.DbUtils;
import com.ralnovel.framework.GameBean;
import com.ralnovel.wanshenma.ui.dbview.PlayedGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelpTest {
    /**
     * Builds a bean whose title and setting come from the id: "127" gives the title 游戏127 and the
     * setting 127.xml.
     */
    private static GameBean game(String id, String swf) {
        GameBean game = new GameBean();
        game.id = id;
        game.title = "游戏" + id;
        game.swf = swf;
        game.setting = id + ".xml";
        return game;
    }

    @Test
    public void savesUpdatesAndListsPlayedGames() {
        DbUtils db = DbHelp.createDb(RuntimeEnvironment.getApplication());
        assertNull(DbHelp.getPlayedGameList(db));

        DbHelp.savePlayedGame(db, game("127", "a.swf"));
        List<PlayedGame> played = DbHelp.getPlayedGameList(db);
        assertEquals(1, played.size());
        PlayedGame first = played.get(0);
        assertEquals("127", first.getGameId());
        assertEquals("游戏127", first.getTitle());
        assertEquals("a.swf", first.getSwf());
        assertEquals("127.xml", first.getSetting());
        // The start time is stored as text in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(first.getStartTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        DbHelp.savePlayedGame(db, game("127", "b.swf"));
        played = DbHelp.getPlayedGameList(db);
        assertEquals(1, played.size());
        // The row id is the same and the swf is the new one, so the second save updated the record
        // instead of inserting a new one.
        assertEquals(first.getId(), played.get(0).getId());
        assertEquals("b.swf", played.get(0).getSwf());

        DbHelp.savePlayedGame(db, game("128", "c.swf"));
        assertEquals(2, DbHelp.getPlayedGameList(db).size());
    }
}

/*
 * Opens the version 1 SQLite database "tvgame" through xUtils DbUtils and keeps played games in
 * it. getPlayedGameList returns every PlayedGame row, or null when the query throws.
 * savePlayedGame acts as an upsert keyed on gameId: it updates the first row with the bean's id,
 * or inserts a new row if none exists. Either way it stamps the start time with the current date.
 */
package com.ralnovel.wanshenma.ui.utils;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.ralnovel.framework.GameBean;
import com.ralnovel.framework.utils.Utils;
import com.ralnovel.wanshenma.ui.dbview.PlayedGame;

import java.util.List;

public class DbHelp {
    public static DbUtils createDb(Context context) {
        DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(context);
        daoConfig.setDbName("tvgame");
        daoConfig.setDbVersion(1);
        DbUtils db = DbUtils.create(daoConfig);
        db.configAllowTransaction(true);
        return db;
    }

    public static List getPlayedGameList(DbUtils db) {
        List playedGames;
        try {
            playedGames = db.findAll(Selector.from(PlayedGame.class));
        } catch (DbException e) {
            e.printStackTrace();
            playedGames = null;
        }
        return playedGames;
    }

    public static void savePlayedGame(DbUtils db, GameBean gameBean) {
        try {
            List saved = db.findAll(Selector.from(PlayedGame.class).where("gameId", "=", gameBean.id));
            boolean isSaved = saved != null && saved.size() > 0;
            // The new row is built in advance but is saved only when no row with this gameId
            // exists.
            PlayedGame playedGame = new PlayedGame();
            if (gameBean.id != null) {
                playedGame.setGameId(gameBean.id);
            }
            if (gameBean.title != null) {
                playedGame.setTitle(gameBean.title);
            }
            if (gameBean.swf != null) {
                playedGame.setSwf(gameBean.swf);
            }
            if (gameBean.setting != null) {
                playedGame.setSetting(gameBean.setting);
            }
            playedGame.setStartTime(Utils.getDate(System.currentTimeMillis()));
            if (isSaved) {
                // Only the first matching row is updated; any other rows with the same gameId stay
                // as they are.
                PlayedGame savedGame = (PlayedGame) saved.get(0);
                // Fields are copied only when they are non-null, so a null bean field leaves the
                // stored value unchanged.
                if (gameBean.id != null) {
                    savedGame.setGameId(gameBean.id);
                }
                if (gameBean.title != null) {
                    savedGame.setTitle(gameBean.title);
                }
                if (gameBean.swf != null) {
                    savedGame.setSwf(gameBean.swf);
                }
                if (gameBean.setting != null) {
                    savedGame.setSetting(gameBean.setting);
                }
                savedGame.setStartTime(Utils.getDate(System.currentTimeMillis()));
                db.update(savedGame);
                return;
            }
            db.save(playedGame);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}

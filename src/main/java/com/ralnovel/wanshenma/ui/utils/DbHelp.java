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
        DbUtils create = DbUtils.create(daoConfig);
        create.configAllowTransaction(true);
        return create;
    }

    public static List getPlayedGameList(DbUtils db) {
        List findAll;
        try {
            findAll = db.findAll(Selector.from(PlayedGame.class));
        } catch (DbException e) {
            e.printStackTrace();
            findAll = null;
        }
        return findAll;
    }

    public static void savePlayedGame(DbUtils db, GameBean gameBean) {
        String str = gameBean.id;
        try {
            List findAll = db.findAll(Selector.from(PlayedGame.class).where("gameId", "=", str));
            int i = (findAll == null || findAll.size() <= 0) ? 0 : 1;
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
            if (i != 0) {
                PlayedGame playedGame2 = (PlayedGame) findAll.get(0);
                if (gameBean.id != null) {
                    playedGame2.setGameId(gameBean.id);
                }
                if (gameBean.title != null) {
                    playedGame2.setTitle(gameBean.title);
                }
                if (gameBean.swf != null) {
                    playedGame2.setSwf(gameBean.swf);
                }
                if (gameBean.setting != null) {
                    playedGame2.setSetting(gameBean.setting);
                }
                playedGame2.setStartTime(Utils.getDate(System.currentTimeMillis()));
                db.update(playedGame2);
                return;
            }
            db.save(playedGame);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}

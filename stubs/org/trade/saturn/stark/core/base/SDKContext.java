// Stand-in for the stark SDK's context. Its game center (a sign-in service) is not rebuilt: it has
// no provider unless a test sets one.
package org.trade.saturn.stark.core.base;

public class SDKContext {

    private static final SDKContext INSTANCE = new SDKContext();
    private final GameCenter mGameCenter = new GameCenter();

    public static SDKContext getInstance() {
        return INSTANCE;
    }

    public GameCenter getGameCenter() {
        return mGameCenter;
    }

    public static class GameCenter {

        private String mProvider;

        public String getGameCenterProvider() {
            return mProvider;
        }

        public void setGameCenterProvider(String provider) {
            mProvider = provider;
        }
    }
}

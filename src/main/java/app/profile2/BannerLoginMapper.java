/*
 * Maps a login banner emission to itself through RemoteProfileRepository.passThroughLogin, so an
 * Observable can apply it with map.
 */
package app.profile2;

import com.accenture.meutim.model.bannerlogin.BannerLogin;

import io.reactivex.functions.Function;

/**
 * Pass-through mapper for the login banner response.
 */
public final class BannerLoginMapper implements Function<BannerLogin, BannerLogin> {

    /**
     * One shared, stateless instance serves every map call.
     */
    public static final BannerLoginMapper INSTANCE = new BannerLoginMapper();

    @Override
    public BannerLogin apply(BannerLogin bannerLogin) throws Exception {
        return RemoteProfileRepository.passThroughLogin(bannerLogin);
    }
}

/*
 * Checks how TbXmRewardVideoAd reports the outcome of a show. A click then Close gives reward
 * before close, and Skip gives rewardFailed before close. Destroying a RewardVideoAdActivityNew
 * counts as leaving the player only after showAd, and only while no close has been sent. A mocked
 * MMAdRewardVideo that reports a null ad as loaded gives failure -100 and no ready.
 */
package com.calvimex.tobidxm.ad;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mockConstruction;

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNew;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TbXmRewardVideoAdTest {

    private final AdHarness manager = new AdHarness();
    private final TbXmRewardVideoAd reward = new TbXmRewardVideoAd();

    private void loadAndShow() {
        reward.init(manager.activity, manager, "tb_reward");
        reward.loadAd();
        reward.showAd();
    }

    @Test
    public void watchedToTheEndRewardsThenCloses() {
        loadAndShow();
        manager.tapAd();
        manager.tap("Close");
        assertEquals(List.of("ready", "show", "click", "reward", "close"), manager.events);
    }

    @Test
    public void skippedFailsTheRewardThenCloses() {
        loadAndShow();
        manager.tap("Skip");
        assertEquals(List.of("ready", "show", "rewardFailed", "close"), manager.events);
    }

    @Test
    public void destroyingARewardPlayerActivityAfterTheShowCloses() {
        reward.init(manager.activity, manager, "tb_reward");
        reward.loadAd();
        // A player activity destroyed before showAd produces no event.
        Robolectric.buildActivity(RewardVideoAdActivityNew.class).setup().destroy();
        assertEquals(List.of("ready"), manager.events);

        reward.showAd();
        Robolectric.buildActivity(RewardVideoAdActivityNew.class).setup().destroy();
        assertEquals(List.of("ready", "show", "rewardFailed", "close"), manager.events);
    }

    @Test
    public void destroyingARewardPlayerActivityAfterACloseDoesNotCloseAgain() {
        loadAndShow();
        manager.tap("Skip");
        Robolectric.buildActivity(RewardVideoAdActivityNew.class).setup().destroy();
        assertEquals(List.of("ready", "show", "rewardFailed", "close"), manager.events);
    }

    @Test
    public void aNullAdOnLoadSuccessFailsWithCodeMinus100() {
        // Every MMAdRewardVideo constructed inside the try is a mock. Its load calls argument 1,
        // the listener, with onRewardVideoAdLoaded(null) at once. The construction mock ends with
        // the try, so other tests get the real class.
        try (MockedConstruction<MMAdRewardVideo> mimo = mockConstruction(MMAdRewardVideo.class,
                (mock, context) -> doAnswer(call -> {
                    call.<MMAdRewardVideo.RewardVideoAdListener>getArgument(1).onRewardVideoAdLoaded(null);
                    return null;
                }).when(mock).load(any(), any()))) {
            reward.init(manager.activity, manager, "tb_reward");
            reward.loadAd();
        }
        // This is asserted after the try, so the failure was reported during loadAd.
        assertEquals(List.of("failed -100"), manager.events);
    }
}

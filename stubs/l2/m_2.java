package l2;

import java.util.List;

/**
 * Plain stand-in for the ad service's request configuration.
 */
public class m_2 {

    public m_2(int childDirectedTreatment, int underAgeOfConsent, String maxContentRating,
               List<String> testDeviceIds, int personalizationState) {
    }
}

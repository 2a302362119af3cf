package ui;

/** One page of the onboarding wizard: picture, title and description. */
public final class OnboardingPage {
    /**
     * All fields are final, so a page never changes once made.
     */
    public final int imageRes;
    public final String title;
    public final String description;

    public OnboardingPage(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}

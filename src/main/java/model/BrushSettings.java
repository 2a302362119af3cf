package model;

/** A tool's stroke: size in dp, flow and opacity in percent (the stroke's alpha is their product). */
public class BrushSettings {
    public float size;
    public float flow;
    public float opacity;

    /**
     * The percents multiply: a flow of 50 and an opacity of 80 give an alpha of 40%.
     */
    public BrushSettings(float size, float flow, float opacity) {
        this.size = size;
        this.flow = flow;
        this.opacity = opacity;
    }
}

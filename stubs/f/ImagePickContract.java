// Thin name for minified f.ImagePickContract: the same image GetContent contract as f.b_2, under the name the
// stamp and watermark sheets use.
package f;

public final class ImagePickContract extends b_2 {
}

/*
 * Stand-in for the WhyNotImageCarousel library (org.imaginativeworld.whynotimagecarousel), which
 * no registry serves. This is not that library: an item is just the address of one image.
 */
package org.imaginativeworld.whynotimagecarousel.model;

public class CarouselItem {
    private final String imageUrl;

    public CarouselItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

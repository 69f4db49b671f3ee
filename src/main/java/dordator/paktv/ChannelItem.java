/*
 * Plain data for one channel row: a display label and a drawable resource id.
 */
package dordator.paktv;

public class ChannelItem {
    public String name ;
    public int imageId;

    ChannelItem(String name, int imageId)
    {
        this.name=name;
        this.imageId=imageId;
    }
}

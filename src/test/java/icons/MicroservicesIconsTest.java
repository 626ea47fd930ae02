/*
 * Checks that the icon holders load each icon at 16 by 16 pixels and can paint it, and that their
 * classes report the fixed values expected here after loading.
 */
package icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import javax.swing.Icon;
import org.junit.Test;

public class MicroservicesIconsTest {
  /**
   * Painting into a real ARGB image makes a loading or rendering failure throw, not just a wrong
   * size.
   */
  private static void assertIcon16(Icon icon) {
    assertEquals(16, icon.getIconWidth());
    assertEquals(16, icon.getIconHeight());
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    icon.paintIcon(null, image.createGraphics(), 0, 0);
  }

  @Test
  public void mqLoadsItsFourIconsAndSeedsItsState() {
    assertIcon16(MicroservicesIcons.MQ.ActiveMQ);
    assertIcon16(MicroservicesIcons.MQ.AmazonSQS);
    assertIcon16(MicroservicesIcons.MQ.Kafka);
    assertIcon16(MicroservicesIcons.MQ.RabbitMQ);
    // The MQ holder's counters and flags must read back exactly these values once the class is
    // loaded.
    assertEquals(114, MicroservicesIcons.MQ.getCounters11());
    assertEquals(38, MicroservicesIcons.MQ.zeroCheck5());
    assertTrue(MicroservicesIcons.MQ.isDisabled());
    assertFalse(MicroservicesIcons.MQ.isEnabled());
    // The key is compared as a literal string.
    assertEquals("qJ4ysb", MicroservicesIcons.getKey());
  }

  @Test
  public void gutterLoadsItsIconAndOneReceiverSlot() {
    assertIcon16(MicroservicesIcons.Gutter.MessageQueueReceiver);
    // The Gutter holder keeps an array with one receiver slot.
    assertEquals(1, MicroservicesIcons.Gutter.getReceivers().length);
  }
}

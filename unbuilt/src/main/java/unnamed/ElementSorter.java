/*
 * Orders nodes by a type rank, higher ranks first, then by name.
 */
package unnamed;

import java.util.Comparator;

public class ElementSorter implements Comparator {
    public static final ElementSorter INSTANCE = new ElementSorter();

    /**
     * Root ranks 8 and frames 7. Images and videos rank higher without a source than with one.
     * Text ranks 2, links 1 and anything else 0.
     */
    public static int typeRank(Node node) {
        if (NodeUtils.isRoot(node))
            return 8;
        else if (node instanceof FrameNode)
            return 7;
        else if (node instanceof ImageNode)
            if (((ImageNode) node).getSource() == null)
                return 6;
            else
                return 5;
        else if (node instanceof VideoNode)
            if (((VideoNode) node).getSource() == null)
                return 4;
            else
                return 3;
        else if (node instanceof TextNode)
            return 2;
        else
            return node instanceof LinkNode ? 1 : 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Node a = (Node) o1;
        Node b = (Node) o2;
        // Subtracting a's rank from b's sorts in descending order. A frame (7) against text (2)
        // gives 2 - 7 = -5, so the frame comes first.
        int result = typeRank(b) - typeRank(a);
        if (result != 0)
            return result;
        else if (NodeUtils.isRoot(a) && NodeUtils.isRoot(b))
            return 0;
        else {
            // Reached only when the ranks tie and the two nodes are not both roots; it orders them
            // by each name's value.
            result = a.getName().value.compareTo(b.getName().value);
            if (result != 0)
                return result;
            else
                return 0;
        }
    }
}

/*
 * Data holder for a response whose graphql section wraps a Node with no fields. Equality, hashing
 * and toString depend on the graphql field alone.
 */
package unnamed;

public class ParsePostResponse {

    public Graphql graphql;

    public static class Graphql {
        public Node node;

        public Node getNode() {
            return node;
        }

        public static class Node {
        }
    }

    /**
     * Graphql does not override equals, so two responses are equal only when they share the same
     * Graphql instance or both hold null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ParsePostResponse)) return false;
        final ParsePostResponse other = (ParsePostResponse) o;
        if (!other.canEqual(this)) return false;
        final Graphql this$graphql = this.getGraphql();
        final Graphql other$graphql = other.getGraphql();
        if (this$graphql == null ? other$graphql != null : !this$graphql.equals(other$graphql)) return false;
        return true;
    }

    public Graphql getGraphql() {
        return graphql;
    }

    /**
     * With graphql null the result is 1*59+43 = 102. Otherwise it follows the identity hash of the
     * Graphql object.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Graphql $graphql = this.getGraphql();
        result = result * PRIME + ($graphql == null ? 43 : $graphql.hashCode());
        return result;
    }

    public boolean canEqual(final Object other) {
        return other instanceof ParsePostResponse;
    }

    public String toString() {
        return "ParsePostResp(graphql=" + this.getGraphql() + ")";
    }
}

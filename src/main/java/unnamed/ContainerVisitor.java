package unnamed;

public interface ContainerVisitor {
    void visit(ContainerMessage message);
}

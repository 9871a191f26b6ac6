/*
 * Builds a fresh DocumentBuilder for each parse, so the static methods share no parser state, and
 * offers small lookups over the parsed DOM.
 */
package com.obviro.devicedriver.base.util;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * DOM helpers over the JDK parser.
 */
public class XmlUtil {

    private static DocumentBuilder newBuilder() throws Exception {
        DocumentBuilderFactory _factory = DocumentBuilderFactory.newInstance();
        // With this Xerces feature off, a non-validating parse does not load an external DTD named
        // in the document; a parser that lacks the feature makes setFeature throw.
        _factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return _factory.newDocumentBuilder();
    }

    public static Document parseXML(File pFile) throws Exception {
        return newBuilder().parse(pFile);
    }

    public static Document parseXML(String pXml) throws Exception {
        return newBuilder().parse(new InputSource(new StringReader(pXml)));
    }

    /**
     * The first element of that name in the document, or null.
     */
    public static Node findNode(Document pDoc, String pName) {
        // The search covers the whole document in document order. NodeList.item returns null for
        // an index past the end, which gives null when nothing matches.
        return pDoc.getElementsByTagName(pName).item(0);
    }

    /**
     * The child elements of that name.
     */
    public static List<Node> getNodeList(Node pNode, String pName) {
        List<Node> _list = new ArrayList<Node>();
        // Only direct children are checked, not deeper descendants, and text or comment nodes are
        // skipped.
        NodeList _children = pNode.getChildNodes();
        for (int i = 0; i < _children.getLength(); i++) {
            Node _child = _children.item(i);
            if (_child.getNodeType() == Node.ELEMENT_NODE && _child.getNodeName().equals(pName)) {
                _list.add(_child);
            }
        }
        return _list;
    }

    /**
     * The attribute's value, or null if the node does not have it.
     */
    public static String getAttribute(Node pNode, String pName) {
        return getAttribute(pNode, pName, null);
    }

    public static String getAttribute(Node pNode, String pName, String pDefault) {
        // hasAttribute tells a missing attribute from a present one, since Element.getAttribute
        // does not return null for a missing attribute. A node that is not an element always gets
        // the default.
        if (pNode instanceof Element && ((Element) pNode).hasAttribute(pName)) {
            return ((Element) pNode).getAttribute(pName);
        }
        return pDefault;
    }

    /**
     * The node's text, trimmed.
     */
    public static String getNodeText(Node pNode) {
        // getTextContent joins the text of all descendants before the trim.
        return pNode.getTextContent().trim();
    }
}

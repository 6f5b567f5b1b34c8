/*
 * Parses a database XML stream into a g_2 that holds metadata, a root group and deleted-object
 * records. The DOM is parsed with DOCTYPE declarations disallowed where the parser supports that,
 * then handed to r0.c_2 to fill an h_2 node, and every later lookup runs on that node. Meta is
 * read in full first, because the metadata object it yields goes to contextFactory before the root
 * group is parsed. A missing Root, Meta or root Group, or a bad Binary entry, raises O1.c_2; other
 * Meta fields fall back to defaults when absent.
 */
package kdbx.xml;

import B2.n_2;

import C2.A_2;
import C2.K_2;
import C2.p_2;
import C2.r_2;
import C2.y_2;
import C2.z_2;

import P2.c_2;

import kotlin.jvm.internal.Intrinsics;

import R1.f_2;
import R1.g_2;
import R1.o_2;

import S4.h_2;

import n0.F_2;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class KdbxXmlParser {
   /**
    * Shared instance; the class has no other fields, so each parseDatabase call keeps all of its
    * working state in locals.
    */
   public static final KdbxXmlParser INSTANCE = new KdbxXmlParser();

   /**
    * Returns metadata, root group and deleted objects together. Structural problems throw O1.c_2
    * with code 2, and XML or stream failures come out of the parse step as SAXException or
    * IOException. contextFactory is called at most once, with the finished metadata.
    */
   public final g_2 parseDatabase(InputStream source, c_2 contextFactory) throws O1.c_2, IOException, ParserConfigurationException, SAXException {
      Intrinsics.checkNotNullParameter(source, "source");
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Refuse DOCTYPE declarations so that external entities are never resolved; parsers without the feature go on as before.
      try {
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (ParserConfigurationException ignored) {
      }

      // The whole stream is read into a DOM here, so nothing below touches the stream again.
      Document document = factory.newDocumentBuilder().parse(source);
      Intrinsics.checkNotNullExpressionValue(document, "parse(...)");
      Element documentElement = document.getDocumentElement();
      String tagName = documentElement.getTagName();
      Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
      // The node is seeded with the document element's tag name. The element and then each of its
      // child nodes, in document order, go to r0.c_2 before any lookup, so every lookup below runs
      // on documentNode rather than on the DOM.
      h_2 documentNode = new h_2(tagName);
      r0.c_2.r(documentElement, documentNode);
      NodeList childNodes = documentElement.getChildNodes();
      int childCount = childNodes.getLength();

      for(int index = 0; index < childCount; ++index) {
         Node child = childNodes.item(index);
         Intrinsics.checkNotNullExpressionValue(child, "item(...)");
         r0.c_2.q(child, documentNode);
      }

      // Root is checked before Meta, so a document missing both reports "No root found."; Meta is
      // looked up on the same top-level node, not under Root.
      h_2 root = documentNode.b("Root");
      if (root != null) {
         h_2 metaNode = documentNode.b("Meta");
         if (metaNode != null) {
            // Each Meta text field keeps its default when the element is absent or its text lookup
            // gives null.
            String generator = "Kotpass";
            h_2 generatorNode = metaNode.b("Generator");
            if (generatorNode != null) {
               String generatorText = r0.c_2.K(generatorNode);
               if (generatorText != null) {
                  generator = generatorText;
               }
            }

            h_2 headerHashNode = metaNode.b("HeaderHash");
            // HeaderHash stays null unless the element exists and its byte lookup is non-null.
            i3.b_2 headerHash = null;
            if (headerHashNode != null) {
               byte[] headerHashBytes = r0.c_2.A(headerHashNode);
               if (headerHashBytes != null) {
                  headerHash = e1.g_2.h(headerHashBytes);
               }
            }

            h_2 node = metaNode.b("SettingsChanged");
            // Timestamps here and below are null when their element is absent; the node itself is
            // passed to S2.a.S.
            Instant settingsChanged;
            if (node != null) {
               settingsChanged = S2.a.S(node);
            } else {
               settingsChanged = null;
            }

            node = metaNode.b("DatabaseName");
            // Name, description and default user name default to the empty string, while Color
            // below defaults to null.
            String name = "";
            if (node != null) {
               String nameText = r0.c_2.K(node);
               if (nameText != null) {
                  name = nameText;
               }
            }

            node = metaNode.b("DatabaseNameChanged");
            Instant nameChanged;
            if (node != null) {
               nameChanged = S2.a.S(node);
            } else {
               nameChanged = null;
            }

            node = metaNode.b("DatabaseDescription");
            String description = "";
            if (node != null) {
               description = r0.c_2.K(node);
               if (description == null) {
                  description = "";
               }
            }

            node = metaNode.b("DatabaseDescriptionChanged");
            Instant descriptionChanged;
            if (node != null) {
               descriptionChanged = S2.a.S(node);
            } else {
               descriptionChanged = null;
            }

            node = metaNode.b("DefaultUserName");
            String defaultUserName = "";
            if (node != null) {
               defaultUserName = r0.c_2.K(node);
               if (defaultUserName == null) {
                  defaultUserName = "";
               }
            }

            node = metaNode.b("DefaultUserNameChanged");
            Instant defaultUserNameChanged;
            if (node != null) {
               defaultUserNameChanged = S2.a.S(node);
            } else {
               defaultUserNameChanged = null;
            }

            node = metaNode.b("MaintenanceHistoryDays");
            // 365 stays unless the element has text that the unsigned parse below accepts.
            int maintenanceHistoryDays = 365;
            if (node != null) {
               String daysText = r0.c_2.K(node);
               if (daysText != null) {
                  u2.c_2.s(10);
                  int length = daysText.length();
                  n_2 days;
                  // Reads the text as an unsigned decimal number; malformed or overflowing text gives null.
                  parsed: {
                     invalid: {
                        // Empty text goes straight to null.
                        if (length != 0) {
                           char first = daysText.charAt(0);
                           int position;
                           // A first character below '0' is allowed only as a '+' with at least
                           // one more character after it, so "+30" gives 30 while "-5", "+" and "
                           // 7" give null.
                           if (Intrinsics.compare(first, 48) < 0) {
                              if (length == 1 || first != '+') {
                                 break invalid;
                              }
                              position = 1;
                           } else {
                              position = 0;
                           }

                           int value = 0;
                           // value accumulates the unsigned result. limit starts at a lower
                           // threshold and is widened once, to the unsigned maximum divided by ten
                           // (429496729), the first time value passes it.
                           int limit = 119304647;
                           while (position < length) {
                              // Any non-digit, including a second sign, rejects the whole text;
                              // Character.digit also accepts non-ASCII decimal digits.
                              int digit = Character.digit((int)daysText.charAt(position), 10);
                              if (digit < 0) {
                                 break invalid;
                              }

                              overflow: {
                                 // Trace for "12": value goes 0 to 0*10+1 = 1, then 1*10+2 = 12,
                                 // both within the limit, so days holds 12. A value already above
                                 // the widened limit cannot be multiplied by ten without wrapping,
                                 // so it leaves with null.
                                 if (Integer.compareUnsigned(value, limit) > 0) {
                                    if (limit != 119304647) {
                                       break invalid;
                                    }

                                    limit = Integer.divideUnsigned(-1, 10);
                                    if (Integer.compareUnsigned(value, limit) > 0) {
                                       break overflow;
                                    }
                                 }

                                 int scaled = value * 10;
                                 value = digit + scaled;
                                 // An addition that wraps past the unsigned maximum leaves value
                                 // below scaled, and that also ends in null. Example: 429496729
                                 // scales to 4294967290, and adding 6 wraps to 0.
                                 if (Integer.compareUnsigned(value, scaled) >= 0) {
                                    position++;
                                    continue;
                                 }
                              }

                              days = null;
                              break parsed;
                           }

                           // Reached only after every character has been consumed.
                           days = new n_2(value);
                           break parsed;
                        }
                     }

                     days = null;
                  }

                  if (days != null) {
                     maintenanceHistoryDays = days.E;
                  }
               }
            }

            node = metaNode.b("Color");
            String color = null;
            if (node != null) {
               color = r0.c_2.K(node);
            }

            node = metaNode.b("MasterKeyChanged");
            Instant masterKeyChanged;
            if (node != null) {
               masterKeyChanged = S2.a.S(node);
            } else {
               masterKeyChanged = null;
            }

            node = metaNode.b("MasterKeyChangeRec");
            int masterKeyChangeRec;
            if (node == null) {
               masterKeyChangeRec = -1;
            } else {
               String recText = r0.c_2.K(node);
               if (recText == null) {
                  masterKeyChangeRec = -1;
               } else {
                  // Unlike MaintenanceHistoryDays, these counters use Integer.parseInt, so
                  // malformed or out-of-range text throws NumberFormatException out of
                  // parseDatabase instead of falling back to -1.
                  masterKeyChangeRec = Integer.parseInt(recText);
               }
            }

            node = metaNode.b("MasterKeyChangeForce");
            int masterKeyChangeForce;
            if (node == null) {
               masterKeyChangeForce = -1;
            } else {
               String forceText = r0.c_2.K(node);
               if (forceText == null) {
                  masterKeyChangeForce = -1;
               } else {
                  masterKeyChangeForce = Integer.parseInt(forceText);
               }
            }

            node = metaNode.b("RecycleBinEnabled");
            String recycleBinEnabledText = null;
            if (node != null) {
               recycleBinEnabledText = r0.c_2.K(node);
            }

            // Boolean.parseBoolean is true only for "true" in any letter case; an absent element
            // passes null, which gives false.
            boolean recycleBinEnabled = Boolean.parseBoolean(recycleBinEnabledText);
            node = metaNode.b("RecycleBinUUID");
            UUID recycleBinUuid;
            if (node != null) {
               recycleBinUuid = r0.c_2.M(node);
            } else {
               recycleBinUuid = null;
            }

            node = metaNode.b("RecycleBinChanged");
            Instant recycleBinChanged;
            if (node != null) {
               recycleBinChanged = S2.a.S(node);
            } else {
               recycleBinChanged = null;
            }

            node = metaNode.b("EntryTemplatesGroup");
            UUID entryTemplatesGroup;
            if (node != null) {
               entryTemplatesGroup = r0.c_2.M(node);
            } else {
               entryTemplatesGroup = null;
            }

            node = metaNode.b("EntryTemplatesGroupChanged");
            Instant entryTemplatesGroupChanged;
            if (node != null) {
               entryTemplatesGroupChanged = S2.a.S(node);
            } else {
               entryTemplatesGroupChanged = null;
            }

            node = metaNode.b("HistoryMaxItems");
            // History limits default to 10 and 6291456; malformed text throws
            // NumberFormatException, as with the master-key counters.
            int historyMaxItems = 10;
            if (node != null) {
               String maxItemsText = r0.c_2.K(node);
               if (maxItemsText != null) {
                  historyMaxItems = Integer.parseInt(maxItemsText);
               }
            }

            node = metaNode.b("HistoryMaxSize");
            int historyMaxSize = 6291456;
            if (node != null) {
               String maxSizeText = r0.c_2.K(node);
               if (maxSizeText != null) {
                  historyMaxSize = Integer.parseInt(maxSizeText);
               }
            }

            node = metaNode.b("LastSelectedGroup");
            UUID lastSelectedGroup;
            if (node != null) {
               lastSelectedGroup = r0.c_2.M(node);
            } else {
               lastSelectedGroup = null;
            }

            node = metaNode.b("LastTopVisibleGroup");
            UUID lastTopVisibleGroup;
            if (node != null) {
               lastTopVisibleGroup = r0.c_2.M(node);
            } else {
               lastTopVisibleGroup = null;
            }

            h_2 protectionNode = metaNode.b("MemoryProtection");
            Set memoryProtection;
            if (protectionNode != null) {
               // Each of the five Protect flags adds its field only when its text parses as true,
               // and a missing flag counts as false. A.E is used when MemoryProtection is absent
               // or when K_2.n gives null.
               D2.j_2 protectedFields = new D2.j_2();
               h_2 fieldNode = protectionNode.b("ProtectTitle");
               if (Boolean.parseBoolean(fieldNode != null ? r0.c_2.K(fieldNode) : null)) {
                  protectedFields.add(I1.g_2.Title);
               }

               fieldNode = protectionNode.b("ProtectUserName");
               if (Boolean.parseBoolean(fieldNode != null ? r0.c_2.K(fieldNode) : null)) {
                  protectedFields.add(I1.g_2.UserName);
               }

               fieldNode = protectionNode.b("ProtectPassword");
               if (Boolean.parseBoolean(fieldNode != null ? r0.c_2.K(fieldNode) : null)) {
                  protectedFields.add(I1.g_2.Password);
               }

               fieldNode = protectionNode.b("ProtectURL");
               if (Boolean.parseBoolean(fieldNode != null ? r0.c_2.K(fieldNode) : null)) {
                  protectedFields.add(I1.g_2.Url);
               }

               fieldNode = protectionNode.b("ProtectNotes");
               if (Boolean.parseBoolean(fieldNode != null ? r0.c_2.K(fieldNode) : null)) {
                  protectedFields.add(I1.g_2.Notes);
               }

               memoryProtection = K_2.n(protectedFields);
               if (memoryProtection == null) {
                  memoryProtection = A_2.E;
               }
            } else {
               memoryProtection = A_2.E;
            }

            h_2 binariesNode = metaNode.b("Binaries");
            LinkedHashMap binaries;
            if (binariesNode != null) {
               // Only children tagged Binary are kept; any other element under Binaries is
               // ignored.
               ArrayList children = r0.c_2.m(binariesNode);
               ArrayList binaryNodes = new ArrayList<>();
               for (Object child : children) {
                  if (Intrinsics.areEqual(((h_2)child).a_2, "Binary")) {
                     binaryNodes.add(child);
                  }
               }

               ArrayList idBinaries = new ArrayList<>(r_2.F0(binaryNodes));
               for (h_2 binaryNode : (ArrayList<h_2>)binaryNodes) {
                  // Every Binary needs an ID attribute holding a decimal int. A missing attribute
                  // throws O1.c_2, malformed text throws NumberFormatException, and a null content
                  // lookup throws O1.c_2 whose message carries the id.
                  String idText = (String)binaryNode.e.get("ID");
                  if (idText == null) {
                     throw new O1.c_2("Binary node has no id.", 2);
                  }

                  int id = Integer.parseInt(idText);
                  byte[] content = r0.c_2.A(binaryNode);
                  if (content == null) {
                     String message = F_2.e("Empty body of binary node with id: ", id, ".");
                     throw new O1.c_2(message, 2);
                  }

                  R1.c_2 binary;
                  // An absent or non-true Compressed attribute keeps the bytes as read; only
                  // "true" sends them through K_2.X and e1.g_2.h first.
                  if (Boolean.parseBoolean((String)binaryNode.e.get("Compressed"))) {
                     i3.b_2 decompressed = e1.g_2.h(K_2.X(content));
                     binary = new R1.c_2(decompressed);
                  } else {
                     binary = new R1.c_2(content);
                  }

                  Integer boxedId = id;
                  idBinaries.add(new B2.h_2(boxedId, binary));
               }

               // Binaries are kept in id order.
               Iterable sortedBinaries = p_2.d1(idBinaries, new BinaryIdComparator());
               // The capacity comes from C2.F_2.T applied to the pair count and is raised to at
               // least 16.
               int capacity = C2.F_2.T(r_2.F0(sortedBinaries));
               binaries = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
               for (B2.h_2 pair : (Iterable<B2.h_2>)sortedBinaries) {
                  R1.c_2 binary = (R1.c_2)pair.F;
                  // Keys come from each binary's a field, not from the XML id, so the ids decide
                  // only insertion order. When two binaries share a key, the later value replaces
                  // the earlier one while the key keeps its first position, as LinkedHashMap does.
                  binaries.put(binary.a, binary);
               }
            } else {
               binaries = new LinkedHashMap<>();
            }

            h_2 iconsNode = metaNode.b("CustomIcons");
            // This one empty map is the fallback for both CustomIcons and CustomData.
            z_2 emptyMap = z_2.E;
            Map customIcons;
            if (iconsNode != null) {
               ArrayList children = r0.c_2.m(iconsNode);
               ArrayList iconNodes = new ArrayList<>();
               for (Object child : children) {
                  if (Intrinsics.areEqual(((h_2)child).a_2, "Icon")) {
                     iconNodes.add(child);
                  }
               }

               ArrayList icons = new ArrayList<>();
               for (h_2 iconNode : (ArrayList<h_2>)iconNodes) {
                  h_2 uuidNode = iconNode.b("UUID");
                  UUID iconUuid;
                  h_2 dataNode;
                  byte[] iconData;
                  B2.h_2 icon;
                  // An Icon is dropped without error unless it has a UUID and Data whose lookups
                  // are non-null; Name and LastModificationTime are optional and may stay null.
                  if (uuidNode != null && (iconUuid = r0.c_2.M(uuidNode)) != null && (dataNode = iconNode.b("Data")) != null
                        && (iconData = r0.c_2.A(dataNode)) != null) {
                     h_2 iconNameNode = iconNode.b("Name");
                     String iconName = iconNameNode != null ? r0.c_2.K(iconNameNode) : null;
                     h_2 modifiedNode = iconNode.b("LastModificationTime");
                     Instant lastModified = modifiedNode != null ? S2.a.S(modifiedNode) : null;
                     icon = new B2.h_2(iconUuid, new f_2(iconData, iconName, lastModified));
                  } else {
                     icon = null;
                  }

                  if (icon != null) {
                     icons.add(icon);
                  }
               }

               // Built only from the kept (UUID, icon) pairs, so dropped icons leave no trace.
               customIcons = C2.F_2.W(icons);
            } else {
               customIcons = emptyMap;
            }

            h_2 customDataNode = metaNode.b("CustomData");
            Map customData;
            if (customDataNode != null) {
               // The whole CustomData node goes to K_2.b0; an absent node gives the shared empty
               // map.
               customData = K_2.b0(customDataNode);
            } else {
               customData = emptyMap;
            }

            // The metadata must be complete here, because the context handed to the group parser
            // comes from contextFactory applied to it.
            R1.p_2 metadata = new R1.p_2(generator, headerHash, settingsChanged, name, nameChanged, description, descriptionChanged, defaultUserName, defaultUserNameChanged, maintenanceHistoryDays, color, masterKeyChanged, masterKeyChangeRec, masterKeyChangeForce, recycleBinEnabled, recycleBinUuid, recycleBinChanged, entryTemplatesGroup, entryTemplatesGroupChanged, historyMaxItems, historyMaxSize, lastSelectedGroup, lastTopVisibleGroup, memoryProtection, customIcons, customData, binaries);
            h_2 groupNode = root.b("Group");
            if (groupNode != null) {
               // The factory's result is cast to R1.r_2, so a factory returning any other type
               // fails here with ClassCastException.
               o_2 group = app.importer.ImportHelpersKt.parseKeePassGroup((R1.r_2)contextFactory.a(metadata), groupNode);
               h_2 deletedObjectsNode = root.b("DeletedObjects");
               List deletedObjects;
               if (deletedObjectsNode != null) {
                  ArrayList children = r0.c_2.m(deletedObjectsNode);
                  ArrayList deletedNodes = new ArrayList<>();
                  for (Object child : children) {
                     if (Intrinsics.areEqual(((h_2)child).a_2, "DeletedObject")) {
                        deletedNodes.add(child);
                     }
                  }

                  ArrayList parsedObjects = new ArrayList<>();
                  deletedObjects = parsedObjects;
                  // A DeletedObject is kept only when both UUID and DeletionTime give non-null
                  // values. Incomplete records are skipped silently, unlike bad Binary entries,
                  // which throw.
                  for (h_2 deletedNode : (ArrayList<h_2>)deletedNodes) {
                     h_2 uuidNode = deletedNode.b("UUID");
                     UUID deletedUuid;
                     if (uuidNode != null) {
                        deletedUuid = r0.c_2.M(uuidNode);
                     } else {
                        deletedUuid = null;
                     }

                     h_2 timeNode = deletedNode.b("DeletionTime");
                     Instant deletionTime;
                     if (timeNode != null) {
                        deletionTime = S2.a.S(timeNode);
                     } else {
                        deletionTime = null;
                     }

                     R1.h_2 deletedObject;
                     if (deletedUuid != null && deletionTime != null) {
                        deletedObject = new R1.h_2(deletedUuid, deletionTime);
                     } else {
                        deletedObject = null;
                     }

                     if (deletedObject != null) {
                        parsedObjects.add(deletedObject);
                     }
                  }
               } else {
                  // Without DeletedObjects the shared y_2.E list is returned.
                  deletedObjects = y_2.E;
               }

               return new g_2(metadata, group, deletedObjects);
            } else {
               throw new O1.c_2("No root group.", 2);
            }
         } else {
            throw new O1.c_2("No metadata found.", 2);
         }
      } else {
         throw new O1.c_2("No root found.", 2);
      }
   }
}

/*
 * Translates TreeChangeEvents into Swing TreeModelEvents for the listeners held in the shared
 * TreeState. The state's hierarchy supplies the paths and its index helpers supply child
 * positions. Outside a batch each event is fired at once; inside a batch it is queued as a
 * PendingEvent. When the outermost batch closes, one queued event is replayed as it is, while
 * several become a single structure change. The queue is then cleared and the state refreshed.
 * Every branch also tests TreeModel.mode, and these comments follow the path taken when that value
 * is 0.
 */
package app.tree;

import i.net.Net;
import i.net.NetCursor;
import i.net.NetGroup;
import i.net.NetSet;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

class TreeEventDispatcher implements TreeChangeListener {
   /**
    * Events held back while batchDepth is not 0. Each is tagged with a kind byte: 1 for inserted,
    * 0 for removed, 2 for changed.
    */
   private List pendingEvents;
   /**
    * Events are fired straight away only while this count is 0. Codes 10 and 11 must be paired,
    * because only a fully balanced count reaches 0 and lets the queue out.
    */
   private int batchDepth;
   private final TreeState treeState;

   private TreeEventDispatcher(TreeState treeState) {
      this.treeState = treeState;
      this.pendingEvents = new ArrayList();
   }

   public void onTreeChange(TreeChangeEvent event) {
      int mode = TreeModel.mode;
      switch(event.getEventType()) {
      default:
         return;
      case TreeChangeEvent.BATCH_BEGIN:
         ++this.batchDepth;
         if (mode == 0) {
            return;
         }
      // Only the closing of the outermost batch gets past this point. An inner 11 just lowers the
      // count.
      case TreeChangeEvent.BATCH_END:
         --this.batchDepth;
         if (this.batchDepth != 0) {
            return;
         }

         endBatch: {
            deliver: {
               // With 0 or 1 queued events, the loop below replays them to the listeners
               // individually.
               if (this.pendingEvents.size() > 1) {
                  // several queued events are announced as one structure change
                  if (this.pendingEvents.size() > 500) {
                     this.fireStructureChanged(new TreeModelEvent(this, new Object[]{this.treeState.getRoot()}));
                     if (mode == 0) {
                        break deliver;
                     }
                  }

                  // common becomes the deepest group shared by every queued event's last path
                  // component. For example, two events under sibling groups fold into their common
                  // parent group.
                  NetGroup common = null;
                  int index = 0;
                  int count = this.pendingEvents.size();

                  while(true) {
                     structure: {
                        scan: {
                           if (index < count) {
                              Object last = ((PendingEvent)this.pendingEvents.get(index)).event.getTreePath().getLastPathComponent();
                              if (mode != 0) {
                                 break structure;
                              }

                              // A queued event whose group is null is skipped. The first non-null
                              // group seeds common, and each later group is merged with it through
                              // getCommonGroup.
                              if (last instanceof Net) {
                                 NetGroup group = ((Net)last).getGroup();
                                 merge: {
                                    if (common == null) {
                                       common = group;
                                       if (mode == 0) {
                                          break merge;
                                       }
                                    }

                                    if (group != null) {
                                       common = this.treeState.hierarchy.getCommonGroup(common, group);
                                       if (mode != 0) {
                                          common = this.treeState.hierarchy.getRootGroup();
                                          break scan;
                                       }
                                    }
                                 }

                                 ++index;
                                 if (mode == 0) {
                                    continue;
                                 }
                              } else {
                                 // A last component that is not a Net stops the scan and uses the
                                 // root group.
                                 common = this.treeState.hierarchy.getRootGroup();
                              }
                           }
                        }

                        if (common != null) {
                           Object[] path = this.treeState.hierarchy.getPath(common);
                           TreePath treePath = new TreePath(path);
                           this.fireStructureChanged(new TreeModelEvent(this, treePath));
                           break deliver;
                        }

                        // Reached only when no event supplied a group, so the root itself is
                        // reported.
                        this.fireStructureChanged(new TreeModelEvent(this, new Object[]{this.treeState.getRoot()}));
                     }

                     if (mode != 0) {
                        break;
                     }

                     break deliver;
                  }
               }

               int index = 0;
               int count = this.pendingEvents.size();

               while(index < count) {
                  ((PendingEvent)this.pendingEvents.get(index)).dispatch(this.treeState.listeners);
                  ++index;
                  if (mode != 0) {
                     break endBatch;
                  }

                  if (mode != 0) {
                     break;
                  }
               }
            }

            // Runs on both paths, so the queue always starts empty for the next batch.
            this.pendingEvents.clear();
            this.treeState.refresh();
         }

         if (mode == 0) {
            return;
         }
      // Code 0 reports the payload Net as inserted, with its index taken from insertionIndex.
      // Outside a batch it is fired immediately; inside a batch it is queued as kind 1.
      case 0: {
         Net net = (Net)event.getPayload();
         Object[] path = this.treeState.hierarchy.getPath(net);
         int[] indices = new int[1];
         Object[] children = new Object[1];
         indices[0] = TreeState.insertionIndex(this.treeState, net);
         children[0] = net;
         TreeModelEvent modelEvent = new TreeModelEvent(this, path, indices, children);
         if (this.batchDepth == 0) {
            this.fireNodesInserted(modelEvent);
            if (mode == 0) {
               return;
            }
         }

         this.pendingEvents.add(new PendingEvent(modelEvent, (byte)1));
         if (mode == 0) {
            return;
         }
      }
      // Code 1 reports the payload Net as removed and queues it as kind 0 inside a batch.
      case 1: {
         Net net = (Net)event.getPayload();
         Object[] path = this.treeState.hierarchy.getPath(net);
         int[] indices = new int[1];
         Object[] children = new Object[1];
         children[0] = net;
         // The index is computed before the net is dropped from indexCache. Reversing the two
         // steps would compute it after the cache entry is gone.
         indices[0] = TreeState.removalIndex(this.treeState, net);
         this.treeState.indexCache.remove(net);
         TreeModelEvent modelEvent = new TreeModelEvent(this, path, indices, children);
         if (this.batchDepth == 0) {
            this.fireNodesRemoved(modelEvent);
            if (mode == 0) {
               return;
            }
         }

         this.pendingEvents.add(new PendingEvent(modelEvent, (byte)0));
         if (mode == 0) {
            return;
         }
      }
      // Code 4 is ignored on an unsorted tree. On a sorted tree it is handled exactly like code 2.
      case 4:
         if (!TreeState.isSorted(this.treeState)) {
            return;
         }
      case TreeChangeEvent.NODE_CHANGED: {
         Net net = (Net)event.getPayload();
         Object[] path = this.treeState.hierarchy.getPath(net);
         int[] indices = new int[1];
         Object[] children = new Object[1];
         // In an unsorted tree the node stays where it is, so a single changed event at
         // changeIndex is enough.
         if (!TreeState.isSorted(this.treeState)) {
            indices[0] = TreeState.changeIndex(this.treeState, net);
            children[0] = net;
            TreeModelEvent changed = new TreeModelEvent(this, path, indices, children);
            if (this.batchDepth == 0) {
               this.fireNodesChanged(changed);
               if (mode == 0) {
                  return;
               }
            }

            this.pendingEvents.add(new PendingEvent(changed, (byte)2));
            if (mode == 0) {
               return;
            }
         }

         // in a sorted tree a change may move the node: report it as removed and inserted again
         this.treeState.forget(net);
         // The removal index is taken after forget has run on the net. The insertion index is
         // computed only after the removal has been fired or queued.
         indices[0] = TreeState.removalIndex(this.treeState, net);
         children[0] = net;
         TreeModelEvent removed = new TreeModelEvent(this, path, indices, children);
         removal: {
            if (this.batchDepth == 0) {
               this.fireNodesRemoved(removed);
               if (mode == 0) {
                  break removal;
               }
            }

            this.pendingEvents.add(new PendingEvent(removed, (byte)0));
         }

         int[] insertIndices = new int[1];
         Object[] insertChildren = new Object[1];
         insertIndices[0] = TreeState.insertionIndex(this.treeState, net);
         insertChildren[0] = net;
         TreeModelEvent inserted = new TreeModelEvent(this, path, insertIndices, insertChildren);
         if (this.batchDepth == 0) {
            this.fireNodesInserted(inserted);
            this.treeState.refresh();
            if (mode == 0) {
               return;
            }
         }

         this.pendingEvents.add(new PendingEvent(inserted, (byte)1));
         if (mode == 0) {
            return;
         }
      }
      // Codes 3 and 8 take a NetSet. The first pass fires the removals using the path of the
      // event's node, and the second pass fires insertions using the path of the set's parent.
      case 3:
      case 8: {
         // every net of the set is removed from its old place and inserted below the new parent
         NetSet nets = (NetSet)event.getPayload();
         Object[] path = this.treeState.hierarchy.getPath(event.getNode(), true);
         NetCursor cursor = nets.nets();

         while(true) {
            int status = 0;
            int phase;
            if (cursor.isValid()) {
               Net net = cursor.net();
               this.treeState.forget(net);
               int[] indices = new int[]{TreeState.removalIndex(this.treeState, net)};
               Object[] children = new Object[]{net};
               TreeModelEvent removed = new TreeModelEvent(this, path, indices, children);
               status = this.batchDepth;
               if (mode != 0) {
                  phase = 1;
               } else {
                  removal: {
                     if (status == 0) {
                        this.fireNodesRemoved(removed);
                        if (mode == 0) {
                           break removal;
                        }
                     }

                     this.pendingEvents.add(new PendingEvent(removed, (byte)0));
                  }

                  cursor.next();
                  if (mode == 0) {
                     continue;
                  }

                  path = this.treeState.hierarchy.getPath(nets.getParent());
                  cursor = nets.nets();
                  phase = 0;
               }
            } else {
               // Once the removal pass is done, the cursor restarts from the first net for the
               // insertion pass.
               path = this.treeState.hierarchy.getPath(nets.getParent());
               cursor = nets.nets();
               phase = 0;
            }

            while(true) {
               if (phase != 0) {
                  if (status == 0) {
                     return;
                  }

                  Net net = cursor.net();
                  int[] indices = new int[]{TreeState.insertionIndex(this.treeState, net)};
                  Object[] children = new Object[]{net};
                  TreeModelEvent inserted = new TreeModelEvent(this, path, indices, children);
                  insertion: {
                     if (this.batchDepth == 0) {
                        this.fireNodesInserted(inserted);
                        this.treeState.refresh();
                        if (mode == 0) {
                           break insertion;
                        }
                     }

                     this.pendingEvents.add(new PendingEvent(inserted, (byte)1));
                  }

                  // An inserted net that is a group also gets every one of its descendants
                  // announced through queueSubtree.
                  if (this.treeState.hierarchy.isGroup(net)) {
                     this.queueSubtree(net);
                  }

                  cursor.next();
                  if (mode != 0) {
                     return;
                  }

                  phase = 0;
               } else {
                  // status records whether another net is left to insert. When it is 0 the method
                  // returns.
                  status = cursor.isValid() ? 1 : 0;
                  phase = 1;
               }
            }
         }
      }
      }
   }

   /**
    * Announces every child of the net's inner group as inserted, at its changeIndex. It recurses
    * depth-first, so a group is always reported before its children. Inside a batch the events are
    * queued as kind 1.
    */
   private void queueSubtree(Net net) {
      int mode = TreeModel.mode;
      NetGroup group = this.treeState.hierarchy.getInnerGroup(net);
      Object[] path = this.treeState.hierarchy.getPath(group);
      int[] indices = new int[1];
      Object[] children = new Object[1];
      NetCursor cursor = group.nets();

      while(cursor.isValid()) {
         Net child = cursor.net();
         indices[0] = TreeState.changeIndex(this.treeState, child);
         children[0] = child;
         TreeModelEvent modelEvent = new TreeModelEvent(this, path, indices, children);
         queue: {
            if (this.batchDepth == 0) {
               this.fireNodesInserted(modelEvent);
               if (mode == 0) {
                  break queue;
               }
            }

            this.pendingEvents.add(new PendingEvent(modelEvent, (byte)1));
         }

         if (this.treeState.hierarchy.isGroup(child)) {
            this.queueSubtree(child);
         }

         cursor.next();
         if (mode != 0) {
            break;
         }
      }

   }

   /**
    * Does nothing when the listener collection is null or empty. Otherwise the listeners are
    * copied into an array first, so a listener that adds or removes listeners during the call does
    * not disturb the loop. The other three fire methods differ only in the callback they invoke.
    */
   private void fireNodesInserted(TreeModelEvent event) {
      int mode = TreeModel.mode;
      if (this.treeState.listeners != null) {
         if (!this.treeState.listeners.isEmpty()) {
            TreeModelListener[] targets = new TreeModelListener[this.treeState.listeners.size()];
            this.treeState.listeners.toArray(targets);
            int index = 0;

            do {
               if (index >= targets.length) {
                  return;
               }

               targets[index].treeNodesInserted(event);
               ++index;
            } while(mode == 0);

         }
      }
   }

   private void fireNodesChanged(TreeModelEvent event) {
      int mode = TreeModel.mode;
      if (this.treeState.listeners != null) {
         if (!this.treeState.listeners.isEmpty()) {
            TreeModelListener[] targets = new TreeModelListener[this.treeState.listeners.size()];
            this.treeState.listeners.toArray(targets);
            int index = 0;

            do {
               if (index >= targets.length) {
                  return;
               }

               targets[index].treeNodesChanged(event);
               ++index;
            } while(mode == 0);

         }
      }
   }

   private void fireStructureChanged(TreeModelEvent event) {
      int mode = TreeModel.mode;
      if (this.treeState.listeners != null) {
         if (!this.treeState.listeners.isEmpty()) {
            TreeModelListener[] targets = new TreeModelListener[this.treeState.listeners.size()];
            this.treeState.listeners.toArray(targets);
            int index = 0;

            do {
               if (index >= targets.length) {
                  return;
               }

               targets[index].treeStructureChanged(event);
               ++index;
            } while(mode == 0);

         }
      }
   }

   private void fireNodesRemoved(TreeModelEvent event) {
      int mode = TreeModel.mode;
      if (this.treeState.listeners != null) {
         if (!this.treeState.listeners.isEmpty()) {
            TreeModelListener[] targets = new TreeModelListener[this.treeState.listeners.size()];
            this.treeState.listeners.toArray(targets);
            int index = 0;

            do {
               if (index >= targets.length) {
                  return;
               }

               targets[index].treeNodesRemoved(event);
               ++index;
            } while(mode == 0);

         }
      }
   }

   TreeEventDispatcher(TreeState treeState, TreeStateAccessor accessor) {
      this(treeState);
   }
}
